/*
 * Holds an order number and an isMentPassWord value as a boxed Integer, which stays null until
 * set, so callers must check before unboxing.
 */
package com.elvivex.app_user.model;

public class AppointmentCounsel {

    private Integer isMentPassWord;

    /**
     * 订单号
     */
    private String orderNo;

    public Integer getIsMentPassWord() {
        return isMentPassWord;
    }

    public void setIsMentPassWord(Integer isMentPassWord) {
        this.isMentPassWord = isMentPassWord;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
