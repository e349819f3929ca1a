/*
 * Holds one appointment in four nested parts: the family member, the doctor, the order and the
 * appointment itself. Nothing in the class assigns a part or a field, so any of them may be null.
 * Callers must test a part before reading its fields.
 */
package com.elvivex.app_user.model;

public class AppointmentDetails {
    private PcFamilyVo pcFamilyVo;
    private PcDoctorVo pcDoctorVo;
    private OrderInfo orderInfo;
    private AppointmentInfoVo appointmentInfoVo;

    public PcFamilyVo getPcFamilyVo() {
        return pcFamilyVo;
    }

    public PcDoctorVo getPcDoctorVo() {
        return pcDoctorVo;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public AppointmentInfoVo getAppointmentInfoVo() {
        return appointmentInfoVo;
    }

    public static class PcFamilyVo {
        private String imgUrl;
        private String familyName;
        private Integer sex;
        private Integer age;
        /**
         * bloodType and outpatientNo exist only in this PcFamilyVo, not in Appointment.PcFamilyVo;
         * sex and age are Integer here.
         */
        private String bloodType;
        private String outpatientNo;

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
    }

    public static class PcDoctorVo {
        private String imgUrl;
        private String doctorName;
        private String departmentName;
        private String titleName;
        /**
         * The field is phoneNumber here, but phone in AdvisoryDetails2.PcDoctorVo.
         */
        private String phoneNumber;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getTitleName() {
            return titleName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    public static class OrderInfo {
        private String orderNo;
        private String createTime;
        /**
         * orderMoney is text, so it must be parsed before arithmetic.
         */
        private String orderMoney;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderMoney() {
            return orderMoney;
        }
    }

    public static class AppointmentInfoVo {
        /**
         * auditState is an Integer code whose values are not defined here; a null value throws if
         * unboxed.
         */
        private Integer auditState;
        private String title;
        /**
         * biginDate and endDate are text bounds of the appointment; no order between them is
         * checked.
         */
        private String biginDate;
        private String endDate;
        private String disease;
        /**
         * refuseTime and refuseReason sit beside auditState, but nothing here makes them depend on
         * its value, so they may be null for any state.
         */
        private String refuseTime;
        private String refuseReason;

        public Integer getAuditState() {
            return auditState;
        }

        public String getTitle() {
            return title;
        }

        public String getBiginDate() {
            return biginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getDisease() {
            return disease;
        }

        public String getRefuseTime() {
            return refuseTime;
        }

        public String getRefuseReason() {
            return refuseReason;
        }
    }
}
