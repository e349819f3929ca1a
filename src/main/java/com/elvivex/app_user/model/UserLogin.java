/*
 * Holds a token, a detail status, code, msg and ret values, a binding type and an openid.
 * isDetailUpStatus is the only field with a setter, so it is the only value Java code can change
 * once the object is filled.
 */
package com.elvivex.app_user.model;

/**
 * The signed-in user as the login calls return it; kept in MyApplication and saved as JSON.
 */
public class UserLogin {
    private String token;
    private Integer isDetailUpStatus;
    private String code;
    private String msg;
    /**
     * ret and bindingType are boxed Integers and may be null.
     */
    private Integer ret;
    private Integer bindingType;
    private String openid;

    public String getToken() {
        return token;
    }

    public Integer getIsDetailUpStatus() {
        return isDetailUpStatus;
    }

    public void setIsDetailUpStatus(Integer isDetailUpStatus) {
        this.isDetailUpStatus = isDetailUpStatus;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getRet() {
        return ret;
    }

    public Integer getBindingType() {
        return bindingType;
    }

    public String getOpenid() {
        return openid;
    }
}
