/*
 * Holds a familyId, an equipment number and a reason as Strings, each null until set; being
 * Serializable, an instance can be put in a Bundle or Intent as one value.
 */
package com.elvivex.app_user.model;

import java.io.Serializable;

public class EquipmentList implements Serializable {
    private String familyId;
    private String equipmentNo;
    private String reason;

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getEquipmentNo() {
        return equipmentNo;
    }

    public void setEquipmentNo(String equipmentNo) {
        this.equipmentNo = equipmentNo;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
