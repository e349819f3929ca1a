/*
 * Holds one String id read through getId, with no setter.
 */
package com.elvivex.app_user.model;

public class VerifyUser {
    private String id;

    public String getId() {
        return id;
    }
}
