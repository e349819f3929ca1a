/*
 * Wraps a single int consultationStart; the constructor goes through the setter, so both paths
 * store the value the same way.
 */
package com.elvivex.app_user.model;

public class ConsultState {
    public int getConsultationStart() {
        return consultationStart;
    }

    public void setConsultationStart(int consultationStart) {
        this.consultationStart = consultationStart;
    }

    private int consultationStart;

    public ConsultState(int consultationStart) {
        setConsultationStart(consultationStart);
    }
}
