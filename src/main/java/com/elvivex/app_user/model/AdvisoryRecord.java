/*
 * The outer class holds no fields. Only its nested RowsDTO carries data: three text fields for a
 * report's time, title and disease.
 */
package com.elvivex.app_user.model;

public class AdvisoryRecord {

    public static class RowsDTO {
        private String reportTime;
        private String reportTitle;
        private String diseaseStr;

        public String getReportTime() {
            return reportTime;
        }

        public String getReportTitle() {
            return reportTitle;
        }

        public String getDiseaseStr() {
            return diseaseStr;
        }
    }
}
