/*
 * Holds one boxed Integer id, which may be null.
 */
package com.elvivex.app_user.model;

public class UserId {
    private Integer id;

    public Integer getId() {
        return id;
    }
}
