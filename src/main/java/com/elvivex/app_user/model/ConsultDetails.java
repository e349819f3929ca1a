/*
 * Holds one consultation's result as a read-only tree: top-level text fields plus two nested
 * records, one for the doctor and one for a check with its images. Nothing in these classes
 * assigns a field, so values appear only through reflective filling, as a JSON deserializer does.
 * Until then every getter returns null.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class ConsultDetails {
    private PcDoctorInfoVo pcDoctorInfoVo;
    private String doctorSuggest;
    private String diseaseContent;
    private String pharmacyRecord;
    private String fillTime;
    private String consultationTime;
    private PcCheckData pcCheckData;

    public PcDoctorInfoVo getPcDoctorInfoVo() {
        return pcDoctorInfoVo;
    }

    public String getDoctorSuggest() {
        return doctorSuggest;
    }

    public String getDiseaseContent() {
        return diseaseContent;
    }

    public String getPharmacyRecord() {
        return pharmacyRecord;
    }

    public String getFillTime() {
        return fillTime;
    }

    public String getConsultationTime() {
        return consultationTime;
    }

    public PcCheckData getPcCheckData() {
        return pcCheckData;
    }

    /**
     * The doctor block of the consultation. It is a different type from the same-named nested
     * classes in ExpertMeet and FollowDetails, which carry other fields.
     */
    public static class PcDoctorInfoVo {
        private String imgUrl;
        private String doctorName;
        private String hospitalName;
        private String departmentName;
        private String titleName;
        /**
         * Boxed, so an absent value stays null; unboxing it into an int throws
         * NullPointerException.
         */
        private Integer sex;
        private String phoneNumber;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getTitleName() {
            return titleName;
        }

        public Integer getSex() {
            return sex;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    public static class PcCheckData {
        private String title;
        private String upName;
        private String checkDate;
        private String createTime;
        /**
         * Elements are the nested CheckImgList type of CheckData, so this list shares its element
         * class with that model.
         */
        private List<CheckData.CheckImgList> pcCheckImgList;

        public String getTitle() {
            return title;
        }

        public String getUpName() {
            return upName;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<CheckData.CheckImgList> getPcCheckImgList() {
            return pcCheckImgList;
        }
    }
}
