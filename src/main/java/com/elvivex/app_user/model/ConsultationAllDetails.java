/*
 * Describes one group consultation: the patient's family record, a date string, a head count, a
 * message and the list of members taking part. Fields are private with getters only, so the class
 * is read-only to callers and depends on reflective filling. Any part left absent reads as null.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class ConsultationAllDetails {
    private PcFamilyVo pcFamilyVo;
    private String dateConsultationAllStr;
    /**
     * Stored on its own rather than derived; nothing here checks it against the size of
     * consultationAllMember.
     */
    private Integer peopleNumber;
    private String message;
    private List<ConsultationAllMember> consultationAllMember;

    public PcFamilyVo getPcFamilyVo() {
        return pcFamilyVo;
    }

    public String getDateConsultationAllStr() {
        return dateConsultationAllStr;
    }

    public Integer getPeopleNumber() {
        return peopleNumber;
    }

    public String getMessage() {
        return message;
    }

    public List<ConsultationAllMember> getConsultationAllMember() {
        return consultationAllMember;
    }

    /**
     * Patient profile block; identifiers such as familyId and outpatientNo are kept as strings.
     */
    public static class PcFamilyVo {
        private String imgUrl;
        private String familyName;
        private Integer sex;
        private Integer age;
        private String bloodType;
        private String outpatientNo;
        private String phone;
        private String familyId;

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

        public String getBloodType() {
            return bloodType;
        }

        public String getOutpatientNo() {
            return outpatientNo;
        }

        public String getPhone() {
            return phone;
        }

        public String getFamilyId() {
            return familyId;
        }
    }

    public static class ConsultationAllMember {
        /**
         * An Integer code whose meaning is not fixed in this class. Being boxed, it may be null
         * and must be checked before unboxing.
         */
        private Integer memberType;
        private String memberName;
        private String departmentName;
        private String imgUrl;

        public Integer getMemberType() {
            return memberType;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
