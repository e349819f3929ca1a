/*
 * Describes one reading of a sign type: its code and name, how long ago it was taken, whether it
 * alarmed, and its value with a unit.
 */
package com.elvivex.app_user.model;

public class LatestInfo {
    private Integer signType;
    private String signTypeName;
    private String timeAgo;
    /**
     * A primitive boolean, so an absent value reads as false rather than null.
     */
    private boolean alarm;
    /**
     * The value is a string, so any numeric comparison must parse it first.
     */
    private String signValue;
    private String unit;

    public Integer getSignType() {
        return signType;
    }

    public String getSignTypeName() {
        return signTypeName;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public boolean isAlarm() {
        return alarm;
    }

    public String getSignValue() {
        return signValue;
    }

    public String getUnit() {
        return unit;
    }
}
