/*
 * Nests the row type of a medical worker's consultation record list inside two static holder
 * classes; neither outer class has fields of its own.
 */
package com.elvivex.app_user.model;

public class MedicalWorkers {

    public static class PcMedicalWorkersRecordListDTO {

        /**
         * One consultation row: a file id, a start code, a creation time and the person's
         * nickname, sex, age, disease and payment type.
         */
        public static class RowsDTO {
            private String consultationFileId;
            /**
             * The Integer codes consultationStart, sex, age and paymentType are boxed, so each may
             * be null and must be checked before unboxing.
             */
            private Integer consultationStart;
            private String createTime;
            private String nickname;
            private Integer sex;
            private Integer age;
            private String disease;
            private Integer paymentType;

            public String getConsultationFileId() {
                return consultationFileId;
            }

            public Integer getConsultationStart() {
                return consultationStart;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getNickname() {
                return nickname;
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

            public Integer getPaymentType() {
                return paymentType;
            }
        }
    }
}
