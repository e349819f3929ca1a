/*
 * Carries a total and a list of medical worker entries; each entry holds profile and contact
 * strings, a mark flag, a star rating and its own list of GoodList names.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class MedicalWorkersInfo {
    /**
     * Boxed, so it may be null; unboxing it without a check throws NullPointerException.
     */
    private Integer total;
    private List<MedicalWorkersApplyList> medicalWorkersApplyList;

    public Integer getTotal() {
        return total;
    }

    public List<MedicalWorkersApplyList> getMedicalWorkersApplyList() {
        return medicalWorkersApplyList;
    }

    public static class MedicalWorkersApplyList {
        private String medicalWorkersId;
        private String img;
        private String nickname;
        private String phone;
        private String departmentName;
        private String titleName;
        /**
         * A boxed flag rather than a boolean; a null isMark throws NullPointerException when
         * unboxed in an int comparison.
         */
        private Integer isMark;
        /**
         * A primitive float, so an absent rating reads as 0.0 rather than null.
         */
        private float starNum;
        private List<GoodList> goodList;

        public String getMedicalWorkersId() {
            return medicalWorkersId;
        }

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getTitleName() {
            return titleName;
        }

        public Integer getIsMark() {
            return isMark;
        }

        public float getStarNum() {
            return starNum;
        }

        public List<GoodList> getGoodList() {
            return goodList;
        }
    }

    /**
     * The GoodList that MedicalWorkersApplyList refers to; it is a separate type from
     * MyDoctor.GoodList even though both hold a single goodName.
     */
    public static class GoodList {
        private String goodName;

        public String getGoodName() {
            return goodName;
        }
    }
}
