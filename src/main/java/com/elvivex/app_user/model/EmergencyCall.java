/*
 * Holds one emergency contact with an id, a name and a phone number.
 */
package com.elvivex.app_user.model;

public class EmergencyCall {
    private String id;
    private String urgentName;
    private String urgentPhone;

    public String getId() {
        return id;
    }

    public String getUrgentName() {
        return urgentName;
    }

    /**
     * Name and phone have setters for editing, while id has none and keeps the value it was loaded
     * with.
     */
    public void setUrgentName(String urgentName) {
        this.urgentName = urgentName;
    }

    public String getUrgentPhone() {
        return urgentPhone;
    }

    public void setUrgentPhone(String urgentPhone) {
        this.urgentPhone = urgentPhone;
    }
}
