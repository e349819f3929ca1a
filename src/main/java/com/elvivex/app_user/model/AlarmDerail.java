/*
 * Holds one page of alarm rows with a total. Each row keeps the alarm text and its date as
 * strings, and any field may be null.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class AlarmDerail {
    private Integer total;
    private List<RowsDerail> rows;

    public Integer getTotal() {
        return total;
    }

    public List<RowsDerail> getRows() {
        return rows;
    }

    public static class RowsDerail {
        private String alarmInfo;
        private String date;

        public String getAlarmInfo() {
            return alarmInfo;
        }

        public String getDate() {
            return date;
        }
    }
}
