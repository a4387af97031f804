package com.yang.base.rx;

/**
 * The server answered with a status code other than success; the message is the server's.
 */
public class ServerException extends RuntimeException {
    private final String code;

    public ServerException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
