/*
 * Groups a consultation report into three parts: the doctor in PcDoctorInfoVo, the diagnosis text
 * and times at top level, and the check in CheckDataVo. No field is assigned in the class, so
 * every getter, nested ones included, may return null. Callers must check each part before reading
 * deeper.
 */
package com.elvivex.app_user.model;

import java.util.List;

/**
 * A doctor's report on one consultation, with the check data it refers to.
 */
public class AdvisoryDetails {
    private PcDoctorInfoVo pcDoctorInfoVo;
    private String doctorSuggest;
    private String disease;
    private String diseaseContent;
    private String createTime;
    private String updateTime;
    /**
     * Its image list reuses CheckData.CheckImgList, so images here have the same img and imgUrl
     * pair as check report pages.
     */
    private CheckDataVo checkData;

    public PcDoctorInfoVo getPcDoctorInfoVo() {
        return pcDoctorInfoVo;
    }

    public String getDoctorSuggest() {
        return doctorSuggest;
    }

    public String getDisease() {
        return disease;
    }

    public String getDiseaseContent() {
        return diseaseContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public CheckDataVo getCheckData() {
        return checkData;
    }

    public static class PcDoctorInfoVo {
        private String imgUrl;
        private String doctorName;
        private String hospitalName;
        private String title;
        /**
         * The sex is text here, while AdvisoryDetails2.PcDoctorVo keeps it as an Integer, so the
         * two need different handling.
         */
        private String sex;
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

        public String getTitle() {
            return title;
        }

        public String getSex() {
            return sex;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    public static class CheckDataVo {
        private String title;
        /**
         * upType is an Integer code, as in CheckData.DataList; its values are not defined in this
         * class.
         */
        private Integer upType;
        private String upName;
        private String checkDate;
        private String createTime;
        private List<CheckData.CheckImgList> pcCheckImgList;

        public String getTitle() {
            return title;
        }

        public Integer getUpType() {
            return upType;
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
