package com.elvivex.app_user.model;

/**
 * Content of a scanned QR code.
 */
public class QR {
    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
