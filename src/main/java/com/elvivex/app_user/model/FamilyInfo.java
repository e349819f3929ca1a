/*
 * Holds a family member's full profile: identity and contact numbers, blood type, disease
 * histories, allergies, community and several background texts, all with getters and no setters.
 * Every field but sex is a string, so dates such as birthday arrive unparsed.
 */
package com.elvivex.app_user.model;

public class FamilyInfo {
    /**
     * The two picture fields, imgUrl and img, are kept separately; the class does not derive one
     * from the other.
     */
    private String imgUrl;
    private String img;
    private String familyName;
    /**
     * The only boxed field. It is null when absent, so unboxing it without a check throws
     * NullPointerException.
     */
    private Integer sex;
    private String birthday;
    private String bloodType;
    private String outpatientNo;
    private String mobile;
    private String securityCard;
    private String identityCardNumber;
    private String disease;
    private String oldDisease;
    private String familyDisease;
    private String allergyDrug;
    /**
     * The community is stored both as an id and as a name, and the two are not checked against
     * each other here.
     */
    private String communityId;
    private String communityName;
    private String healthType;
    private String familyBackground;
    private String livingSituation;
    private String diseaseNow;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImg() {
        return img;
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

    public String getOutpatientNo() {
        return outpatientNo;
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

    public String getDisease() {
        return disease;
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

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getHealthType() {
        return healthType;
    }

    public String getFamilyBackground() {
        return familyBackground;
    }

    public String getLivingSituation() {
        return livingSituation;
    }

    public String getDiseaseNow() {
        return diseaseNow;
    }
}
