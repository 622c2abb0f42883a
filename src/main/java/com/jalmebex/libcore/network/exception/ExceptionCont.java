/*
 * Int codes for unknown, parse, connect and timeout network errors; all four constants hold one
 * shared value.
 */
package com.jalmebex.libcore.network.exception;

public class ExceptionCont {
    public static final int EXCEPTION_UNKNOWN_ERROR = 400_01;
    public static final int EXCEPTION_PARSE_ERROR = 400_01;
    public static final int EXCEPTION_CONNECT_ERROR = 400_01;
    public static final int EXCEPTION_TIME_OUT_ERROR = 400_01;
}
