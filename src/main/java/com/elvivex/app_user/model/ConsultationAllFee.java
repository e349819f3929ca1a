/*
 * Carries the fee summary of one order: its number, a double total, a consultation time and a list
 * of per-doctor records. The nested PcDoctorRecordVoListDTO is a static class, so records can be
 * created without a ConsultationAllFee instance. Only getters and setters are declared; nothing
 * here computes totalNum from the records.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class ConsultationAllFee {

    private String orderNo;
    /**
     * A primitive double, so an absent value reads as 0.0 rather than null; it is kept as given,
     * not summed from registrationFee or communicationPrice.
     */
    private double totalNum;
    private String consultationTime;
    /**
     * Null until set; callers iterating it must check for null as well as for an empty list.
     */
    private List<PcDoctorRecordVoListDTO> pcDoctorRecordVoList;

    public List<PcDoctorRecordVoListDTO> getPcDoctorRecordVoList() {
        return pcDoctorRecordVoList;
    }

    public void setPcDoctorRecordVoList(List<PcDoctorRecordVoListDTO> pcDoctorRecordVoList) {
        this.pcDoctorRecordVoList = pcDoctorRecordVoList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(double totalNum) {
        this.totalNum = totalNum;
    }

    public String getConsultationTime() {
        return consultationTime;
    }

    public void setConsultationTime(String consultationTime) {
        this.consultationTime = consultationTime;
    }

    /**
     * One doctor's line in the summary, mixing boxed Integer fields, which stay null when absent,
     * with primitive double prices, which default to 0.0.
     */
    public static class PcDoctorRecordVoListDTO {

        /**
         * Unboxing any of these Integer getters into an int throws NullPointerException when the
         * value was never set.
         */
        private Integer age;
        private Integer classType;
        private double communicationPrice;
        private Integer consultNumber;
        /**
         * Separate from the outer consultationTime; nothing here keeps the two equal.
         */
        private String consultationTime;
        private String departmentName;
        private Integer doctorId;
        private String hospitalName;
        private String img;
        private String nickname;
        private Integer peopleType;
        /**
         * Like communicationPrice this is a double, so adding the two can show binary rounding,
         * for example 0.1 + 0.2 giving 0.30000000000000004.
         */
        private double registrationFee;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public Integer getClassType() {
            return classType;
        }

        public void setClassType(Integer classType) {
            this.classType = classType;
        }

        public double getRegistrationFee() {
            return registrationFee;
        }

        public void setRegistrationFee(double registrationFee) {
            this.registrationFee = registrationFee;
        }

        public double getCommunicationPrice() {
            return communicationPrice;
        }

        public void setCommunicationPrice(double communicationPrice) {
            this.communicationPrice = communicationPrice;
        }

        public Integer getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(Integer doctorId) {
            this.doctorId = doctorId;
        }

        public Integer getPeopleType() {
            return peopleType;
        }

        public void setPeopleType(Integer peopleType) {
            this.peopleType = peopleType;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public Integer getConsultNumber() {
            return consultNumber;
        }

        public void setConsultNumber(Integer consultNumber) {
            this.consultNumber = consultNumber;
        }

        public String getConsultationTime() {
            return consultationTime;
        }

        public void setConsultationTime(String consultationTime) {
            this.consultationTime = consultationTime;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
