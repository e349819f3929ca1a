/*
 * Pairs an image string with a code string; both may be null.
 */
package com.elvivex.app_user.model;

public class CaptchaImage {
    private String img;
    private String code;

    public String getImg() {
        return img;
    }

    public String getCode() {
        return code;
    }
}
