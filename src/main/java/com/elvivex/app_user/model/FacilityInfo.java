/*
 * Holds one terminal's status for a user: a terminal id, battery, days in use, an alarm count and
 * a state value. Every number is a boxed Integer that stays null until set, so callers must
 * null-check before unboxing or arithmetic; this class gives no meaning to the state values.
 */
package com.elvivex.app_user.model;

public class FacilityInfo {

    private String terminalId;
    private Integer battery;
    private Integer usingDays;
    private Integer signAlarmTimes;
    private String userId;
    private Integer state;

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public Integer getBattery() {
        return battery;
    }

    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    public Integer getUsingDays() {
        return usingDays;
    }

    public void setUsingDays(Integer usingDays) {
        this.usingDays = usingDays;
    }

    public Integer getSignAlarmTimes() {
        return signAlarmTimes;
    }

    public void setSignAlarmTimes(Integer signAlarmTimes) {
        this.signAlarmTimes = signAlarmTimes;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
