/*
 * Holds a total and a list of DataList reports, and each report carries its own list of
 * CheckImgList images. CheckImgList is also reused by AdvisoryDetails.CheckDataVo and
 * CheckDataInfo. Any field may be null, lists included, so callers must check before iterating.
 */
package com.elvivex.app_user.model;

import java.util.List;

/**
 * One page of check reports.
 */
public class CheckData {
    private Integer total;
    /**
     * The list field is named pcCheckDataList, not rows as in the other paged models here.
     */
    private List<DataList> pcCheckDataList;

    public Integer getTotal() {
        return total;
    }

    public List<DataList> getPcCheckDataList() {
        return pcCheckDataList;
    }

    public static class DataList {
        private String id;
        private String userId;
        private Integer upType;
        private String upName;
        private String departmentName;
        private String title;
        private String checkDate;
        private List<CheckImgList> pcCheckImgList;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public Integer getUpType() {
            return upType;
        }

        public String getUpName() {
            return upName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getTitle() {
            return title;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public List<CheckImgList> getPcCheckImgList() {
            return pcCheckImgList;
        }
    }

    public static class CheckImgList {
        /**
         * Each image has two strings, img and imgUrl; which one a caller shows is decided outside
         * this class.
         */
        private String img;
        private String imgUrl;

        public String getImg() {
            return img;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
