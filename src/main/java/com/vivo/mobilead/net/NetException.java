/*
 * Throwable that holds an integer error code and an optional detail string; detail stays null when
 * only the code is given.
 */
package com.vivo.mobilead.net;

public class NetException extends Throwable {
    private int code;
    private String detail;

    public NetException(int code) {
        this.code = code;
    }

    public NetException(int code, String detail) {
        this(code);
        this.detail = detail;
    }

    public int getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }
}
