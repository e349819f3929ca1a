/*
 * Holds one banner image reference in its only field, img.
 */
package com.elvivex.app_user.model;

public class HospTalBanner {
    private String img;

    public String getImg() {
        return img;
    }
}
