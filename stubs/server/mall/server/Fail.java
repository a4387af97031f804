// Stand-in for the shop's backend (stubs/server): a refused request.
package mall.server;

/**
 * A refused request: the app shows the message (status code other than "000").
 */
public class Fail extends Exception {
    public final String code;

    public Fail(String message) {
        this("001", message);
    }

    public Fail(String code, String message) {
        super(message);
        this.code = code;
    }
}
