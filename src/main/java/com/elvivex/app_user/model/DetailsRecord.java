/*
 * Models one page of visit records: a total count and the rows of that page. Each row holds the
 * doctor, department, diagnosis, advice, medication, date and an image list.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class DetailsRecord {
    /**
     * Reported on its own; nothing ties it to rows.size().
     */
    private Integer total;
    private List<Rows> rows;

    public Integer getTotal() {
        return total;
    }

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        private String recordDateId;
        private String doctorName;
        private String departmentName;
        private String recordDisease;
        private String recordSuggest;
        private String suggestMedication;
        private String recordDate;
        /**
         * Plain strings, one per image; the list is null, not empty, when the data leaves it out.
         */
        private List<String> imgList;

        public String getRecordDateId() {
            return recordDateId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getRecordDisease() {
            return recordDisease;
        }

        public String getRecordSuggest() {
            return recordSuggest;
        }

        public String getSuggestMedication() {
            return suggestMedication;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }
}
