/*
 * Lists doctors as a total plus entries under pcMyWorkersApplyList, each holding an id, an image,
 * a name, a department, a title, a star rating and a nested list of good names.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class MyDoctor {
    private Integer total;
    private List<ApplyList> pcMyWorkersApplyList;

    public Integer getTotal() {
        return total;
    }

    public List<ApplyList> getPcMyWorkersApplyList() {
        return pcMyWorkersApplyList;
    }

    public static class ApplyList {
        private String id;
        private List<GoodList> goodList;
        private String imgUrl;
        private String nickname;
        private String departmentName;
        private String pcTitle;
        /**
         * A primitive float, so a missing rating reads as 0.0.
         */
        private float starNum;

        public String getId() {
            return id;
        }

        public List<GoodList> getGoodList() {
            return goodList;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getPcTitle() {
            return pcTitle;
        }

        public float getStarNum() {
            return starNum;
        }
    }

    /**
     * A separate GoodList from MedicalWorkersInfo.GoodList although both hold one goodName; a list
     * of one type cannot be assigned to a list of the other.
     */
    public static class GoodList {
        private String goodName;

        public String getGoodName() {
            return goodName;
        }
    }
}
