/*
 * Pairs a dictionary label with its dictionary value; both are strings, readable only through
 * getters.
 */
package com.elvivex.app_user.model;

public class InformationType {
    private String dictLabel;
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }
}
