/*
 * Models a page of visit reminders: a total plus rows, each with a medical worker id, message
 * content and a PcDoctorVo giving the doctor's name and department.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class VisitRemind {
    private Integer total;
    /**
     * The field and getter are singular, row and getRow, unlike the rows of the other paged
     * models, so callers must use getRow().
     */
    private List<Rows> row;

    public Integer getTotal() {
        return total;
    }

    public List<Rows> getRow() {
        return row;
    }

    public static class Rows {
        private String medicalWorkersId;
        private String messageContent;
        private PcDoctorVo pcDoctorVo;

        public String getMedicalWorkersId() {
            return medicalWorkersId;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public PcDoctorVo getPcDoctorVo() {
            return pcDoctorVo;
        }
    }

    public static class PcDoctorVo {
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
