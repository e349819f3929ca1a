/*
 * Holds an isCoercesUpdate flag and a VersionInfo with a version number, update text and a
 * download URL, all strings.
 */
package com.elvivex.app_user.model;

public class VersionData {
    /**
     * A boxed Integer flag, not a boolean; unboxing a null value in a comparison throws
     * NullPointerException.
     */
    private Integer isCoercesUpdate;
    private VersionInfo versionInfo;

    public Integer getIsCoercesUpdate() {
        return isCoercesUpdate;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public static class VersionInfo {
        private String versionNumber;
        private String updateContent;
        private String downloadUrl;

        public String getVersionNumber() {
            return versionNumber;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
