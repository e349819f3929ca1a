/*
 * Represents a counted page of hospitals. Each row carries an id, name, address, working hours,
 * introduction, logo, map coordinates and three string lists.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class Hospital {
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
        private String hospitalName;
        private String address;
        private String workTime;
        private String hospitalIntroduction;
        private String logo;
        /**
         * Primitive doubles, so missing coordinates read 0.0, which is a valid point on the map
         * and cannot be told apart from a real position there.
         */
        private double latitude;
        private double longitude;
        /**
         * Each list is null, not empty, when absent, so iterate only after a null check.
         */
        private List<String> bannerList;
        private List<String> levelArray;
        private List<String> goodList;

        public String getId() {
            return id;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getAddress() {
            return address;
        }

        public String getWorkTime() {
            return workTime;
        }

        public String getHospitalIntroduction() {
            return hospitalIntroduction;
        }

        public String getLogo() {
            return logo;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public List<String> getBannerList() {
            return bannerList;
        }

        public List<String> getLevelArray() {
            return levelArray;
        }

        public List<String> getGoodList() {
            return goodList;
        }
    }
}
