/*
 * Wraps a single PcUser with a nickname and two image fields. Only getters exist, so each value
 * may be null when it was never supplied.
 */
package com.elvivex.app_user.model;

public class AccountInfo {
    private PcUser pcUser;

    public PcUser getPcUser() {
        return pcUser;
    }

    public static class PcUser {
        private String nickname;
        private String img;
        private String relativeImg;

        public String getNickname() {
            return nickname;
        }

        public String getImg() {
            return img;
        }

        public String getRelativeImg() {
            return relativeImg;
        }
    }
}
