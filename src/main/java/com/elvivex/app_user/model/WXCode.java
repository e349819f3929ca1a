package com.elvivex.app_user.model;

/**
 * The result of a WeChat authorization, posted on EventBus.
 */
public class WXCode {
    private String code;
    private String state;

    public WXCode(String code, String state) {
        this.code = code;
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public String getState() {
        return state;
    }
}
