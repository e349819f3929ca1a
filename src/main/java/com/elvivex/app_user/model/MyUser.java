/*
 * Holds a user's image, nickname and mobile together with ydQty, paymentPassword, isBoundWx and
 * familyNameQty values, all read through getters.
 */
package com.elvivex.app_user.model;

public class MyUser {
    private String img;
    private String nickname;
    private String mobile;
    /**
     * A primitive double, so an absent value reads as 0.0.
     */
    private double ydQty;
    private String paymentPassword;
    private String isBoundWx;
    private Integer familyNameQty;

    public String getImg() {
        return img;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public double getYdQty() {
        return ydQty;
    }

    public String getPaymentPassword() {
        return paymentPassword;
    }

    /**
     * A String rather than a boolean, so it must be compared by content.
     */
    public String getIsBoundWx() {
        return isBoundWx;
    }

    public Integer getFamilyNameQty() {
        return familyNameQty;
    }
}
