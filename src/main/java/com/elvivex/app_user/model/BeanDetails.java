/*
 * Holds five text fields for one record, including a cost and a connect duration. Both stay
 * strings and need parsing before any arithmetic, and any field may be null.
 */
package com.elvivex.app_user.model;

public class BeanDetails {
    private String title;
    private String titleContor;
    private String totalConnectDuration;
    private String totalCost;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getTitleContor() {
        return titleContor;
    }

    public String getTotalConnectDuration() {
        return totalConnectDuration;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public String getCreateTime() {
        return createTime;
    }
}
