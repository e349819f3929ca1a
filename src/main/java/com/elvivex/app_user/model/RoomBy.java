/*
 * Holds a single room number string, read through getRoomNum.
 */
package com.elvivex.app_user.model;

public class RoomBy {
    private String roomNum;

    public String getRoomNum() {
        return roomNum;
    }
}
