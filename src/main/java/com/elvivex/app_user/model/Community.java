package com.elvivex.app_user.model;

import java.util.List;

/**
 * A node of the community tree; the reply's root holds the tree in its children.
 */
public class Community {
    private String label;
    private String value;
    private List<Community> children;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public List<Community> getChildren() {
        return children;
    }
}
