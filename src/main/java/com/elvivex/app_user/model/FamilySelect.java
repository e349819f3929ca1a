/*
 * Holds one id and name pair for choosing a family member.
 */
package com.elvivex.app_user.model;

public class FamilySelect {
    private String id;
    private String familyName;

    public String getId() {
        return id;
    }

    public String getFamilyName() {
        return familyName;
    }
}
