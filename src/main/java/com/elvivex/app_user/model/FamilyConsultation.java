/*
 * Describes one family consultation row: a title, the patient's name, sex and age, a disease, its
 * details and a creation time.
 */
package com.elvivex.app_user.model;

/**
 * The outer class holds no fields; only its nested RowsDTO carries data.
 */
public class FamilyConsultation {

    public static class RowsDTO {
        /**
         * Spelled feilTitle, and getFeilTitle follows that spelling.
         */
        private String feilTitle;
        private String userName;
        private Integer sex;
        private Integer age;
        private String disease;
        private String diseaseContent;
        private String createTime;

        public String getFeilTitle() {
            return feilTitle;
        }

        public String getUserName() {
            return userName;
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

        public String getDiseaseContent() {
            return diseaseContent;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
