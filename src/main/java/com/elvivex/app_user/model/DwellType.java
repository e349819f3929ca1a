package com.elvivex.app_user.model;

/**
 * A dictionary entry: its label and value.
 */
public class DwellType {
    private String dictLabel;
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }
}
