/*
 * Holds six strings (app, partner and prepay ids, a nonce, a timestamp and a signature) that are
 * readable only through getters, so nothing here can change them.
 */
package com.elvivex.app_user.model;

/**
 * What the WeChat SDK needs to start a payment.
 */
public class WeiXinPay {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * The timestamp is kept as a String, not a number.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
