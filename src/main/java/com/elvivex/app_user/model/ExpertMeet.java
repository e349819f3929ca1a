/*
 * Models a counted list of expert consultations, where each entry pairs an id and time with a
 * small doctor block and a patient block. These blocks are nested here and differ from the
 * same-named classes in other models, so imports must name the outer class.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class ExpertMeet {
    private Integer total;
    private List<ConsultAllList> consultAllList;

    public Integer getTotal() {
        return total;
    }

    public List<ConsultAllList> getConsultAllList() {
        return consultAllList;
    }

    public static class ConsultAllList {
        private String consultationAllId;
        private String consultationAllTime;
        private PcDoctorInfoVo pcDoctorInfoVo;
        private PcUserVo pcUserVo;

        public String getConsultationAllId() {
            return consultationAllId;
        }

        public String getConsultationAllTime() {
            return consultationAllTime;
        }

        public PcDoctorInfoVo getPcDoctorInfoVo() {
            return pcDoctorInfoVo;
        }

        public PcUserVo getPcUserVo() {
            return pcUserVo;
        }
    }

    /**
     * Holds only the department and doctor name, fewer fields than ConsultDetails.PcDoctorInfoVo.
     */
    public static class PcDoctorInfoVo {
        private String departmentName;
        private String doctorName;

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDoctorName() {
            return doctorName;
        }
    }

    public static class PcUserVo {
        private String userName;
        /**
         * Sex and age are boxed and null when absent, so check them before unboxing.
         */
        private Integer sex;
        private Integer age;
        private String imgUrl;

        public String getUserName() {
            return userName;
        }

        public Integer getSex() {
            return sex;
        }

        public Integer getAge() {
            return age;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
