/*
 * Collects ratings: a service count and overall score as strings, plus a counted page of reviews.
 * Each review has the reviewer's picture and name, a star value, a date and text.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class Evaluate {
    private String serveNum;
    private String allscore;
    private PcUserList pcUserList;

    public String getServeNum() {
        return serveNum;
    }

    public String getAllscore() {
        return allscore;
    }

    public PcUserList getPcUserList() {
        return pcUserList;
    }

    /**
     * A page wrapper whose rows are the sibling nested Rows class of Evaluate, not a class of its
     * own.
     */
    public static class PcUserList {
        private Integer total;
        private List<Rows> rows;

        public Integer getTotal() {
            return total;
        }

        public List<Rows> getRows() {
            return rows;
        }
    }

    public static class Rows {
        private PcUserVo pcUserVo;
        /**
         * Primitive float, so a missing star value reads 0.0 and cannot be told apart from a real
         * zero.
         */
        private float starNum;
        private String createdDate;
        private String content;

        public PcUserVo getPcUserVo() {
            return pcUserVo;
        }

        public float getStarNum() {
            return starNum;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getContent() {
            return content;
        }
    }

    public static class PcUserVo {
        private String imgUrl;
        private String familyName;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getFamilyName() {
            return familyName;
        }
    }
}
