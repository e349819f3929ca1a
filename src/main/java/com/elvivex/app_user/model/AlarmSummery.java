/*
 * Carries three Integer counts; as boxed values they may be null and need checks before unboxing.
 */
package com.elvivex.app_user.model;

public class AlarmSummery {
    private Integer total;
    private Integer normalTimes;
    private Integer alarmTimes;

    public Integer getTotal() {
        return total;
    }

    public Integer getNormalTimes() {
        return normalTimes;
    }

    public Integer getAlarmTimes() {
        return alarmTimes;
    }
}
