/*
 * Holds a token together with a version string and a familyId, each read through its getter.
 */
package com.elvivex.app_user.model;

public class ZhuanBingToken {
    private String token;
    private String version;
    private String familyId;

    public String getToken() {
        return token;
    }

    public String getVersion() {
        return version;
    }

    public String getFamilyId() {
        return familyId;
    }
}
