/*
 * Holds one page of appointment records as a total and rows. Each row has ids, titles, state
 * codes, a doctor and a PcFamilyVo for the patient. Every field is boxed or a reference that
 * nothing here assigns, so any getter may return null.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class Appointment {
    private Integer total;
    private List<Rows> rows;

    public Integer getTotal() {
        return total;
    }

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        private String recordId;
        /**
         * choiceType and auditState are Integer codes whose values this class does not define;
         * unboxing a null one throws.
         */
        private Integer choiceType;
        private String recordTitle;
        private Integer auditState;
        private String recordDate;
        private String doctorName;
        private String departmentName;
        private PcFamilyVo pcFamilyVo;

        public String getRecordId() {
            return recordId;
        }

        public Integer getChoiceType() {
            return choiceType;
        }

        public String getRecordTitle() {
            return recordTitle;
        }

        public Integer getAuditState() {
            return auditState;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public PcFamilyVo getPcFamilyVo() {
            return pcFamilyVo;
        }
    }

    /**
     * This PcFamilyVo differs from AppointmentDetails.PcFamilyVo: it has disease but no bloodType
     * or outpatientNo.
     */
    public static class PcFamilyVo {
        private String familyName;
        private String imgUrl;
        private Integer sex;
        private Integer age;
        private String disease;

        public String getFamilyName() {
            return familyName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public Integer getSex() {
            return sex;
        }

        public Integer getAge() {
            return age;
        }

        public String getDisease() {
            return disease;
        }
    }
}
