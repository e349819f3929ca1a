package com.elvivex.app_user.api;

import java.util.LinkedHashMap;

/**
 * A request's parameters, built by chained put calls; sent as a JSON body or as a query.
 */
public class DefaultUserParams extends LinkedHashMap<String, Object> {

    public DefaultUserParams put(String key, String value) {
        super.put(key, value);
        return this;
    }

    public DefaultUserParams put(String key, Number value) {
        super.put(key, value);
        return this;
    }
}
