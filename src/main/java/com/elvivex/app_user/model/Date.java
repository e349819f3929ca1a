package com.elvivex.app_user.model;

/**
 * One day of the week strip: its date, month label and weekday.
 */
public class Date {
    private String date;
    private String month;
    private String week;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
