/*
 * Holds one family entry's id, image, family name and mobile, all strings read through getters.
 */
package com.elvivex.app_user.model;

public class ZBFamily {
    private String id;
    private String img;
    private String familyName;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getMobile() {
        return mobile;
    }
}
