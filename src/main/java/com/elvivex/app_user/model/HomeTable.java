/*
 * Keeps its four counters as boxed Integers, so each may be null and must be checked before
 * unboxing or adding; family summaries use the nested FamilyList type.
 */
package com.elvivex.app_user.model;

import java.util.List;

/**
 * The home screen's counters, family members and latest message.
 */
public class HomeTable {
    private String newsMessage;
    private Integer appointmentReferNum;
    private Integer consultationAllNum;
    private Integer followNum;
    private Integer subsequentVisitNum;
    /**
     * Null, not empty, when the data leaves the list out.
     */
    private List<FamilyList> familyList;

    public String getNewsMessage() {
        return newsMessage;
    }

    public Integer getAppointmentReferNum() {
        return appointmentReferNum;
    }

    public Integer getConsultationAllNum() {
        return consultationAllNum;
    }

    public Integer getFollowNum() {
        return followNum;
    }

    public Integer getSubsequentVisitNum() {
        return subsequentVisitNum;
    }

    public List<FamilyList> getFamilyList() {
        return familyList;
    }

    /**
     * Distinct from the top-level FamilyList model, which pages full member rows; this one keeps
     * only an id, name and picture.
     */
    public static class FamilyList {
        private String familyId;
        private String familyName;
        private String imgUrl;

        public String getFamilyId() {
            return familyId;
        }

        public String getFamilyName() {
            return familyName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /**
     * Holds a header, picture and content text for one health item, read through getters.
     */
    public static class HealthInformationList {
        private String informationHeader;
        private String imgUrl;
        private String informationContent;

        public String getInformationHeader() {
            return informationHeader;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getInformationContent() {
            return informationContent;
        }
    }
}
