/*
 * Holds one doctor report as three read-only strings: its time, its title and a disease text.
 */
package com.elvivex.app_user.model;

public class DoctorReport {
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
