/*
 * Combines a family member's profile (PcFamilyVo) with a personal record (PersonalRecord) that
 * holds blood type, drug allergy and disease history text plus a list of urgency contacts. Only
 * the record types are Serializable.
 */
package com.elvivex.app_user.model;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable, while PersonalRecord and UrgencyLinkman are, so only the
 * record part can travel as a Serializable Intent extra.
 */
public class MemberDetails {
    private PcFamilyVo pcFamilyVo;
    private PersonalRecord personalRecord;

    public PcFamilyVo getPcFamilyVo() {
        return pcFamilyVo;
    }

    public PersonalRecord getPersonalRecord() {
        return personalRecord;
    }

    public static class PcFamilyVo {
        private String imgUrl;
        private String familyName;
        private Integer sex;
        private Integer age;
        /**
         * Blood type is held both here and in PersonalRecord; the two fields are independent and
         * nothing here keeps them equal.
         */
        private String bloodType;
        private String phone;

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

        public String getPhone() {
            return phone;
        }
    }

    /**
     * Implements Serializable; its fields are Strings and a List of UrgencyLinkman, and those
     * elements must stay Serializable or serializing the record fails.
     */
    public static class PersonalRecord implements Serializable {
        private String bloodType;
        private String drugAllergy;
        private String historyDisease;
        private List<UrgencyLinkman> urgencyLinkman;

        public String getBloodType() {
            return bloodType;
        }

        public String getDrugAllergy() {
            return drugAllergy;
        }

        public String getHistoryDisease() {
            return historyDisease;
        }

        public List<UrgencyLinkman> getUrgencyLinkman() {
            return urgencyLinkman;
        }
    }

    /**
     * Serializable because PersonalRecord's list reaches it; without that, serializing a record
     * that has contacts throws NotSerializableException.
     */
    public static class UrgencyLinkman implements Serializable {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
