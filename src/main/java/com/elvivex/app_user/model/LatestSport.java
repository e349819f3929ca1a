/*
 * Holds one sport reading as display strings: distance, steps and calories, each paired with its
 * own unit string, plus a time-ago text and the terminal and user ids. Values and units are kept
 * apart, so showing a distance means joining getDistance() with getDistanceUnit().
 */
package com.elvivex.app_user.model;

public class LatestSport {


    private String distance;

    /**
     * The calories pair is exposed as getKcalUnit/setKcalUnit and getKcals/setKcals while the
     * fields are caloriesUnit and calories, so mapping by field name sees calories and mapping by
     * accessor sees kcals.
     */
    private String caloriesUnit;
    private String calories;

    private String stepUnit;
    private String step;

    private String distanceUnit;

    private String timeAgo;

    /**
     * Integer codes held as received; nothing here defines their values, and both stay null until
     * set.
     */
    private Integer signType;

    private Integer recordType;

    private String terminalId;

    private String userId;

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public String getStepUnit() {
        return stepUnit;
    }

    public void setStepUnit(String stepUnit) {
        this.stepUnit = stepUnit;
    }

    public String getKcalUnit() {
        return caloriesUnit;
    }

    public void setKcalUnit(String caloriesUnit) {
        this.caloriesUnit = caloriesUnit;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public Integer getSignType() {
        return signType;
    }

    public void setSignType(Integer signType) {
        this.signType = signType;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public String getKcals() {
        return calories;
    }

    public void setKcals(String calories) {
        this.calories = calories;
    }
}
