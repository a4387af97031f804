// Stand-in for the shop's backend (stubs/server): the handler of one packet number.
package mall.server;

import com.google.gson.JsonElement;

/**
 * What the server does for one packet number: the data of the answer, or a Fail.
 */
public interface Packet {
    JsonElement handle(Req req) throws Fail;
}
