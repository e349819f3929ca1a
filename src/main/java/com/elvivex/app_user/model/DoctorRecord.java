/*
 * Models a counted list of doctor rows, each with the doctor's details and a latest-message text
 * and date.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class DoctorRecord {
    private Integer total;
    /**
     * Named row, unlike the rows of the sibling paging classes; getRow is its only accessor.
     */
    private List<Rows> row;

    public Integer getTotal() {
        return total;
    }

    public List<Rows> getRow() {
        return row;
    }

    public static class Rows {
        private String id;
        private String imgUrl;
        private String doctorName;
        private String departmentName;
        private String titleName;
        /**
         * Boxed sex code that is null when absent, so check it before unboxing.
         */
        private Integer sex;
        private String newMess;
        private String messageDate;

        public String getId() {
            return id;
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

        public Integer getSex() {
            return sex;
        }

        public String getNewMess() {
            return newMess;
        }

        public String getMessageDate() {
            return messageDate;
        }
    }
}
