/*
 * Summarizes readings as total, normal and alarm counts held as strings, plus per-date records
 * with min and max values and a normal flag for each.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class VitalSign {
    /**
     * The counts are Strings, so adding normalTimes and alarmTimes needs parsing, and nothing here
     * checks that they add up to total.
     */
    private String total;
    private String normalTimes;
    private String alarmTimes;
    private List<recordsDTO> records;

    public String getTotal() {
        return total;
    }

    public String getNormalTimes() {
        return normalTimes;
    }

    public String getAlarmTimes() {
        return alarmTimes;
    }

    public List<recordsDTO> getRecords() {
        return records;
    }

    /**
     * The class name starts in lowercase, and references must spell it recordsDTO exactly.
     */
    public static class recordsDTO {
        private String date;
        private String minVal;
        private String maxVal;
        /**
         * Primitive booleans, so a missing flag reads as false.
         */
        private boolean maxValNormal;
        private boolean minValNormal;

        public String getDate() {
            return date;
        }

        public String getMinVal() {
            return minVal;
        }

        public String getMaxVal() {
            return maxVal;
        }

        public boolean isMaxValNormal() {
            return maxValNormal;
        }

        public boolean isMinValNormal() {
            return minValNormal;
        }
    }
}
