/*
 * Represents a page of doctor applications: a total and rows. Each row names the doctor, their
 * department and title, an image, a status and a reason.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class DoctorApply {
    private Integer total;
    private List<Rows> rows;

    public Integer getTotal() {
        return total;
    }

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        private String id;
        private String doctorId;
        /**
         * An Integer status code whose values are not defined here. Being boxed, a missing status
         * is null.
         */
        private Integer status;
        private String imgUrl;
        private String doctorName;
        private String departmentName;
        private String titleName;
        /**
         * Free text, null when the data carries none.
         */
        private String reason;

        public String getId() {
            return id;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public Integer getStatus() {
            return status;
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

        public String getTitleName() {
            return titleName;
        }

        public String getReason() {
            return reason;
        }
    }
}
