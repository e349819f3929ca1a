/*
 * Carries a total and a list of message rows, each with an id, a header, content and a creation
 * time string.
 */
package com.elvivex.app_user.model;

import java.util.List;

/**
 * One page of messages.
 */
public class MessageNotification {
    private Integer total;
    private List<RowsDTO> rows;

    public Integer getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {
        /**
         * The id is a boxed Integer, so compare ids with equals rather than ==, which compares
         * references outside the small cached range.
         */
        private Integer id;
        private String messageHeader;
        private String messageContent;
        /**
         * The creation time stays a string; this class does no date parsing.
         */
        private String createTime;

        public Integer getId() {
            return id;
        }

        public String getMessageHeader() {
            return messageHeader;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
