/*
 * Holds an id, a hospitalization name and a phone number, all strings, readable through getters
 * and with no setters.
 */
package com.elvivex.app_user.model;

public class HospitalizationTable {
    private String id;
    private String pcHospitalizationName;
    private String phone;

    public String getId() {
        return id;
    }

    public String getPcHospitalizationName() {
        return pcHospitalizationName;
    }

    public String getPhone() {
        return phone;
    }
}
