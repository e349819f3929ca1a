/*
 * Describes a doctor's schedule settings: two flags and a list of time slots. Each slot has a
 * begin and end, its own start flag and two person counts.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class DoctorSetTime {
    private Integer isHaveMark;
    /**
     * A class-level flag, separate from the per-slot isStart in TimeList; both are boxed and may
     * be null.
     */
    private Integer isStart;
    private List<TimeList> pcDoctorSetTimeList;

    public Integer getIsHaveMark() {
        return isHaveMark;
    }

    public Integer getIsStart() {
        return isStart;
    }

    public List<TimeList> getPcDoctorSetTimeList() {
        return pcDoctorSetTimeList;
    }

    public static class TimeList {
        private String id;
        /**
         * Begin and end are strings, so comparing slots requires parsing them first.
         */
        private String beginDate;
        private String endDate;
        private Integer isStart;
        private Integer numberPerson;
        private Integer upPerson;

        public String getId() {
            return id;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public Integer getIsStart() {
            return isStart;
        }

        public Integer getNumberPerson() {
            return numberPerson;
        }

        public Integer getUpPerson() {
            return upPerson;
        }
    }
}
