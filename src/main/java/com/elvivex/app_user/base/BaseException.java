package com.elvivex.app_user.base;

import java.io.IOException;

/**
 * A server answer whose code is not a success, with the server's message.
 */
public class BaseException extends IOException {
    private final int code;

    public BaseException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
