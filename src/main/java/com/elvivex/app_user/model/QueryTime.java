package com.elvivex.app_user.model;

/**
 * Posted on EventBus when the month filter of the message screens changes.
 */
public class QueryTime {
    private String queryTime;

    public String getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }
}
