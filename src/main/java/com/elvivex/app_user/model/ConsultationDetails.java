/*
 * Carries a consultation's booking data: the chosen people, fee, channel, and record time and
 * date, all held as strings except the people list.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class ConsultationDetails {
    private List<PeopleList> peopleList;
    /**
     * Kept as a string, so any arithmetic on the fee needs an explicit parse.
     */
    private String registrationFee;
    private String communicationType;
    private String recordTime;
    private String recordDate;

    public List<PeopleList> getPeopleList() {
        return peopleList;
    }

    public String getRegistrationFee() {
        return registrationFee;
    }

    public String getCommunicationType() {
        return communicationType;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public static class PeopleList {
        private String id;
        private String familyName;

        public String getId() {
            return id;
        }

        public String getFamilyName() {
            return familyName;
        }
    }
}
