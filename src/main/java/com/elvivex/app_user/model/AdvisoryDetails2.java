/*
 * Holds one consultation record split into nested parts: the doctor, the patient, the order, an
 * optional referral, the doctor's proposal and the check data. The disease and type title sit at
 * top level. Every field is a boxed number, string or list that nothing here assigns, so each
 * getter may return null and callers must test every part before reading it. Its nested classes
 * are separate from the same-named ones in AdvisoryDetails and AppointmentDetails.
 */
package com.elvivex.app_user.model;

import java.util.List;

/**
 * Details of one consultation record: doctor, patient, order, referral, advice and check data.
 */
public class AdvisoryDetails2 {
    private String recordDisease;
    private String recordTypeTitle;
    /**
     * An Integer flag, not a boolean; its values are not defined here and it may be null.
     */
    private Integer isReferral;
    private PcDoctorVo pcDoctorVo;
    private PcUserVo pcUserVo;
    private ConsultationVo consultationVo;
    /**
     * referralVo sits beside isReferral, but nothing in the class ties one to the other, so check
     * both.
     */
    private ReferralVo referralVo;
    private ProposalVo proposalVo;
    /**
     * checkDataVo carries a source string, where AdvisoryDetails.CheckDataVo has upType and upName
     * instead.
     */
    private CheckDataVo checkDataVo;

    public String getRecordDisease() {
        return recordDisease;
    }

    public String getRecordTypeTitle() {
        return recordTypeTitle;
    }

    public Integer getIsReferral() {
        return isReferral;
    }

    public PcDoctorVo getPcDoctorVo() {
        return pcDoctorVo;
    }

    public PcUserVo getPcUserVo() {
        return pcUserVo;
    }

    public ConsultationVo getConsultationVo() {
        return consultationVo;
    }

    public ReferralVo getReferralVo() {
        return referralVo;
    }

    public ProposalVo getProposalVo() {
        return proposalVo;
    }

    public CheckDataVo getCheckDataVo() {
        return checkDataVo;
    }

    public static class PcDoctorVo {
        private String id;
        private String imgUrl;
        private String doctorName;
        /**
         * Sex is an Integer code in this class and in PcUserVo and ReferralVo, unlike the text
         * field in AdvisoryDetails.PcDoctorInfoVo.
         */
        private Integer sex;
        private String departmentName;
        private String titleName;
        private String phone;

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public Integer getSex() {
            return sex;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getTitleName() {
            return titleName;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class PcUserVo {
        private String familyId;
        private String imgUrl;
        private String familyName;
        private Integer sex;
        private Integer age;
        private String phoneNumber;
        /**
         * The appointment date is text; no date type or format is enforced here.
         */
        private String appointmentDate;

        public String getFamilyId() {
            return familyId;
        }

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

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }
    }

    public static class ConsultationVo {
        private String orderNo;
        private String createDate;
        /**
         * The order amount is text, so it must be parsed before arithmetic. orderState is an
         * Integer code whose values are not given here.
         */
        private String moneyOrder;
        private Integer orderState;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getMoneyOrder() {
            return moneyOrder;
        }

        public Integer getOrderState() {
            return orderState;
        }
    }

    public static class ReferralVo {
        private String img;
        private String doctorName;
        private Integer sex;
        private String departmentName;
        /**
         * transferMessage and referralTime are text, and transferState is an Integer code like
         * orderState.
         */
        private String transferMessage;
        private String referralTime;
        private Integer transferState;

        public String getImg() {
            return img;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public Integer getSex() {
            return sex;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getTransferMessage() {
            return transferMessage;
        }

        public String getReferralTime() {
            return referralTime;
        }

        public Integer getTransferState() {
            return transferState;
        }
    }

    public static class ProposalVo {
        private String diseaseContent;
        private String doctorSuggest;
        /**
         * All proposal parts, pharmacyRecord included, are plain text with no structure in this
         * class.
         */
        private String pharmacyRecord;
        private String createTime;

        public String getDiseaseContent() {
            return diseaseContent;
        }

        public String getDoctorSuggest() {
            return doctorSuggest;
        }

        public String getPharmacyRecord() {
            return pharmacyRecord;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    public static class CheckDataVo {
        private String title;
        private String source;
        private String checkDate;
        /**
         * Unlike AdvisoryDetails.CheckDataVo, images here are plain strings, not
         * CheckData.CheckImgList objects. The two image lists therefore cannot be passed to the
         * same code unchanged.
         */
        private List<String> imgList;

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }
}
