/*
 * Holds a total count and a list of Rows, each describing a consultation entry with its ids,
 * title, user, times, image URL and unread count. total and rows are set independently, so total
 * need not equal rows.size(). Rows is an inner (non-static) class, so code outside ExpertGroup
 * needs an ExpertGroup instance to create one.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class ExpertGroup {


    private Integer total;

    private List<Rows> rows;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    public class Rows {

        private String consultationAllId;

        private String groupId;

        /**
         * Boxed, so a missing count is null rather than 0; unbox only after a null check.
         */
        private Integer unreadNumber;

        private String consultationAllTitle;

        private String consultationAllUser;

        /**
         * Only a getter is declared, so this value can be filled only by code that writes the
         * field directly, such as reflection-based JSON parsing.
         */
        private String consultationAllTime;

        /**
         * Kept apart from consultationAllTime; nothing here orders or compares the two times.
         */
        private String messageTime;

        private String imgUrl;


        public String getConsultationAllId() {
            return consultationAllId;
        }

        public void setConsultationAllId(String consultationAllId) {
            this.consultationAllId = consultationAllId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public Integer getUnreadNumber() {
            return unreadNumber;
        }

        public void setUnreadNumber(Integer unreadNumber) {
            this.unreadNumber = unreadNumber;
        }

        public String getConsultationAllTitle() {
            return consultationAllTitle;
        }

        public void setConsultationAllTitle(String consultationAllTitle) {
            this.consultationAllTitle = consultationAllTitle;
        }

        public String getConsultationAllUser() {
            return consultationAllUser;
        }

        public void setConsultationAllUser(String consultationAllUser) {
            this.consultationAllUser = consultationAllUser;
        }

        public String getConsultationAllTime() {
            return consultationAllTime;
        }

        public String getMessageTime() {
            return messageTime;
        }

        public void setMessageTime(String messageTime) {
            this.messageTime = messageTime;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
