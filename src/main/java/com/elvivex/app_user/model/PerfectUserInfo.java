/*
 * Wraps a single GetInformation object that holds one user's route image, area, mobile, nickname,
 * outpatient number, age and sex.
 */
package com.elvivex.app_user.model;

public class PerfectUserInfo {
    private GetInformation getInformation;

    /**
     * The getter repeats the prefix because the field itself is named getInformation, so callers
     * write getGetInformation().
     */
    public GetInformation getGetInformation() {
        return getInformation;
    }

    public static class GetInformation {
        private String routeImg;
        private String area;
        private String mobile;
        private String nickname;
        private String outpatientNo;
        /**
         * Age and sex are boxed and may be null.
         */
        private Integer age;
        private Integer sex;

        public String getRouteImg() {
            return routeImg;
        }

        public String getArea() {
            return area;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOutpatientNo() {
            return outpatientNo;
        }

        public Integer getAge() {
            return age;
        }

        public Integer getSex() {
            return sex;
        }
    }
}
