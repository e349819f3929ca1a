package com.elvivex.app_user.model;

import java.util.List;

/**
 * One page of articles of one information type.
 */
public class InformationBy {
    private Integer total;
    private List<HomeTable.HealthInformationList> rows;

    public Integer getTotal() {
        return total;
    }

    public List<HomeTable.HealthInformationList> getRows() {
        return rows;
    }
}
