/*
 * Holds a group id under the field name gruopId, plus a boxed state.
 */
package com.elvivex.app_user.model;

public class GroupId {
    private String gruopId;
    private Integer state;

    public String getGruopId() {
        return gruopId;
    }

    public Integer getState() {
        return state;
    }
}
