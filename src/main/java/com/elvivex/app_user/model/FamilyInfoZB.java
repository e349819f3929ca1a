/*
 * Carries a person's profile as FamilyInfoZB: id, name, sex, birthday, blood type, contact and
 * card numbers, disease histories, allergies and latest disease. Implementing Serializable lets
 * the whole object pass through Java serialization as one unit.
 */
package com.elvivex.app_user.model;

import java.io.Serializable;

/**
 * A person from the referral system, passed on to pre-fill the add-member form.
 */
public class FamilyInfoZB implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape, and any field
     * change stops older serialized forms from being read back.
     */
    private String id;
    private String familyName;
    private Integer sex;
    private String birthday;
    private String bloodType;
    private String mobile;
    private String securityCard;
    private String identityCardNumber;
    private String oldDisease;
    private String familyDisease;
    private String allergyDrug;
    private String latestDisease;

    public String getId() {
        return id;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Integer getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSecurityCard() {
        return securityCard;
    }

    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

    public String getOldDisease() {
        return oldDisease;
    }

    public String getFamilyDisease() {
        return familyDisease;
    }

    public String getAllergyDrug() {
        return allergyDrug;
    }

    public String getLatestDisease() {
        return latestDisease;
    }
}
