package com.elvivex.app_user.model;

/**
 * The signed-in user's IM account and signature.
 */
public class UserImInfo {
    private String userId;
    private String userSig;

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }
}
