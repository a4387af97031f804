package com.yang.base.rx;

/**
 * The server answered with an HTTP error status.
 */
public class HttpException extends RuntimeException {
    public HttpException(String message) {
        super(message);
    }
}
