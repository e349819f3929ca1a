/*
 * Gathers four independent parts: a doctor summary, a transfer-doctor entry with a message and
 * date, consultation disease and suggestion text with dates, and check data with a list of image
 * URLs. Each part is a separate nested object and may be null on its own.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class TransferDetails {
    private PcDoctorVo pcDoctorVo;
    private PcTransferDoctorVo pcTransferDoctorVo;
    private Consultation consultation;
    /**
     * The type is CheckDataVo, but the field and getter drop the Vo suffix and are named checkData
     * and getCheckData.
     */
    private CheckDataVo checkData;

    public PcDoctorVo getPcDoctorVo() {
        return pcDoctorVo;
    }

    public PcTransferDoctorVo getPcTransferDoctorVo() {
        return pcTransferDoctorVo;
    }

    public Consultation getConsultation() {
        return consultation;
    }

    public CheckDataVo getCheckData() {
        return checkData;
    }

    /**
     * Unlike PcTransferDoctorVo, it carries a title and sex but no image or date.
     */
    public static class PcDoctorVo {
        private String doctorName;
        private String departmentName;
        private String title;
        /**
         * Boxed, so it may be null.
         */
        private Integer sex;

        public String getDoctorName() {
            return doctorName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getTitle() {
            return title;
        }

        public Integer getSex() {
            return sex;
        }
    }

    /**
     * Holds the transfer message and date with the other doctor's image, name and department; the
     * date is a string, so ordering by it needs parsing.
     */
    public static class PcTransferDoctorVo {
        private String transferMessage;
        private String imgUrl;
        private String doctorName;
        private String departmentName;
        private String transferDate;

        public String getTransferMessage() {
            return transferMessage;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getTransferDate() {
            return transferDate;
        }
    }

    /**
     * fillTime and appointmentDate are plain strings; this class enforces no format.
     */
    public static class Consultation {
        private String consultDisease;
        private String suggestedPharmacy;
        private String consultSuggest;
        private String fillTime;
        private String appointmentDate;

        public String getConsultDisease() {
            return consultDisease;
        }

        public String getSuggestedPharmacy() {
            return suggestedPharmacy;
        }

        public String getConsultSuggest() {
            return consultSuggest;
        }

        public String getFillTime() {
            return fillTime;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }
    }

    public static class CheckDataVo {
        private String projectName;
        private String source;
        private String checkDate;
        private String creationTime;
        /**
         * May be null or empty when there are no images, so check it before iterating.
         */
        private List<String> imgList;

        public String getProjectName() {
            return projectName;
        }

        public String getSource() {
            return source;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }
}
