/*
 * Models a page of medicine records: a total plus rows, each tying a family member's name, a date
 * string and the record text to a doctor described by PcDoctorInfo.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class Medicine {
    private Integer total;
    private List<Rows> rows;

    public Integer getTotal() {
        return total;
    }

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        /**
         * May be null, so code reading the doctor's name must check it first.
         */
        private PcDoctorInfo pcDoctorInfo;
        private String familyName;
        private String medicineDate;
        private String medicineRecord;

        public PcDoctorInfo getPcDoctorInfo() {
            return pcDoctorInfo;
        }

        public String getFamilyName() {
            return familyName;
        }

        public String getMedicineDate() {
            return medicineDate;
        }

        public String getMedicineRecord() {
            return medicineRecord;
        }
    }

    /**
     * Keeps only the doctor's name and department.
     */
    public static class PcDoctorInfo {
        private String doctorName;
        private String departmentName;

        public String getDoctorName() {
            return doctorName;
        }

        public String getDepartmentName() {
            return departmentName;
        }
    }
}
