/*
 * Holds one ledger page as a total and a row list. Every field is a boxed or reference type that
 * nothing here assigns, so any getter can return null.
 */
package com.elvivex.app_user.model;

import java.util.List;

/**
 * One page of the account ledger.
 */
public class AccountDetail {
    private Integer total;
    private List<RowsDTO> rows;

    public Integer getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {
        private Integer orderId;
        private String title;
        /**
         * The cost is kept as text and must be parsed before any arithmetic.
         */
        private String totalCost;
        private String createTime;

        public Integer getOrderId() {
            return orderId;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalCost() {
            return totalCost;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
