/*
 * Represents a counted page of family members. Each row has an id, picture, name, outpatient
 * number, phone, sex and age.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class FamilyList {
    private Integer total;
    private List<Rows> rows;

    public Integer getTotal() {
        return total;
    }

    public List<Rows> getRows() {
        return rows;
    }

    /**
     * A different type from HomeTable.FamilyList, which holds only an id, name and picture.
     */
    public static class Rows {
        private String familyId;
        private String imgUrl;
        private String familyName;
        private String outpatientNo;
        private String phone;
        /**
         * Sex and age are boxed, so they are null when absent.
         */
        private Integer sex;
        private Integer age;

        public String getFamilyId() {
            return familyId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getFamilyName() {
            return familyName;
        }

        public String getOutpatientNo() {
            return outpatientNo;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getSex() {
            return sex;
        }

        public Integer getAge() {
            return age;
        }
    }
}
