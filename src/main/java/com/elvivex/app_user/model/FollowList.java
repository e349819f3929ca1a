/*
 * Represents a counted list of follow-ups, where each entry has an id, a time, a patient block and
 * a doctor block. The list lives in pcFollowList rather than rows.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class FollowList {
    private Integer total;
    private List<FollowData> pcFollowList;

    public Integer getTotal() {
        return total;
    }

    public List<FollowData> getPcFollowList() {
        return pcFollowList;
    }

    public static class FollowData {
        private String id;
        /**
         * The time is kept as an unparsed string.
         */
        private String followTime;
        private PcUserVo pcUserVo;
        private PcDoctorVo pcDoctorVo;

        public String getId() {
            return id;
        }

        public String getFollowTime() {
            return followTime;
        }

        public PcUserVo getPcUserVo() {
            return pcUserVo;
        }

        public PcDoctorVo getPcDoctorVo() {
            return pcDoctorVo;
        }
    }

    /**
     * A patient block with a picture and name, plus boxed sex and age that are null when absent.
     */
    public static class PcUserVo {
        private String imgUrl;
        private String familyName;
        private Integer sex;
        private Integer age;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getFamilyName() {
            return familyName;
        }

        public Integer getSex() {
            return sex;
        }

        public Integer getAge() {
            return age;
        }
    }

    /**
     * Named PcDoctorVo here, and it carries an id that the doctor blocks of ExpertMeet and
     * FollowDetails lack.
     */
    public static class PcDoctorVo {
        private String id;
        private String departmentName;
        private String doctorName;

        public String getId() {
            return id;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDoctorName() {
            return doctorName;
        }
    }
}
