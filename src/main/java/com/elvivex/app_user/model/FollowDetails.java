/*
 * Models one follow-up record in full: a time gap, title, creation time, a numeric status and a
 * state text. It also holds four nested blocks for the doctor, the patient, a medical file and a
 * check. Each block is read through its getter and may be null, so callers should step down one
 * level at a time and test each step. The nested types are separate from same-named classes in
 * other models.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class FollowDetails {
    private String timeLag;
    private String followTitle;
    private String createTime;
    /**
     * status is a boxed code and followState is a text; the class does not derive one from the
     * other.
     */
    private Integer status;
    private String followState;
    private PcDoctorInfoVo pcDoctorInfoVo;
    private PcUserVo pcUserVo;
    private PcFileVO pcFileVO;
    private CheckDataVo checkDataVo;

    public String getTimeLag() {
        return timeLag;
    }

    public String getFollowTitle() {
        return followTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getFollowState() {
        return followState;
    }

    public PcDoctorInfoVo getPcDoctorInfoVo() {
        return pcDoctorInfoVo;
    }

    public PcUserVo getPcUserVo() {
        return pcUserVo;
    }

    public PcFileVO getPcFileVO() {
        return pcFileVO;
    }

    public CheckDataVo getCheckDataVo() {
        return checkDataVo;
    }

    public static class PcDoctorInfoVo {
        private String imgUrl;
        private String doctorName;
        private Integer sex;
        private String departmentName;
        private String titleName;
        /**
         * Primitive float, so a doctor with no star value reads 0.0.
         */
        private float starNum;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public Integer getSex() {
            return sex;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getTitleName() {
            return titleName;
        }

        public float getStarNum() {
            return starNum;
        }
    }

    /**
     * A patient block with the phone and outpatient number as strings; sex and age are boxed and
     * may be null.
     */
    public static class PcUserVo {
        private String imgUrl;
        private Integer sex;
        private Integer age;
        private String userName;
        private String bloodType;
        private String phone;
        private String outpatientNo;

        public String getImgUrl() {
            return imgUrl;
        }

        public Integer getSex() {
            return sex;
        }

        public Integer getAge() {
            return age;
        }

        public String getUserName() {
            return userName;
        }

        public String getBloodType() {
            return bloodType;
        }

        public String getPhone() {
            return phone;
        }

        public String getOutpatientNo() {
            return outpatientNo;
        }
    }

    /**
     * A wrapper whose only field, also called pcFileVO, holds the FileVO. Reaching the disease
     * text takes getPcFileVO().getPcFileVO().getDisease(), and either step may return null.
     */
    public static class PcFileVO {
        private FileVO pcFileVO;

        public FileVO getPcFileVO() {
            return pcFileVO;
        }
    }

    /**
     * The file contents: disease, advice, medication and creation time, all as strings.
     */
    public static class FileVO {
        private String disease;
        private String doctorSuggest;
        private String medication;
        private String createTime;

        public String getDisease() {
            return disease;
        }

        public String getDoctorSuggest() {
            return doctorSuggest;
        }

        public String getMedication() {
            return medication;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    public static class CheckDataVo {
        private String title;
        private String upName;
        private String checkDate;
        private String createTime;
        /**
         * Image entries here are plain strings, unlike the CheckImgList elements used by
         * ConsultDetails.PcCheckData.
         */
        private List<String> imgList;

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

        public List<String> getImgList() {
            return imgList;
        }
    }
}
