/*
 * Unchecked exception that carries an int error code next to its message, built either from text
 * or from another exception.
 */
package com.jalmebex.libcore.network.exception;

/**
 * 接口业务错误（code != 1），或由网络异常转换而来
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public ApiException(Throwable cause, int code) {
        // Takes the cause's message as its own; a null cause leaves the message null.
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
