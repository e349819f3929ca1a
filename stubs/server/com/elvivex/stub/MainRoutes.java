package com.elvivex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * The home shell: the hospital's functions of one level (the app asks for level 2).
 */
class MainRoutes {

    static void register(StubServer s) {
        s.route("GET", "common/download/resource/getHospitalFuntion", r -> {
            JsonArray level = new JsonArray();
            for (JsonElement f : s.state.getAsJsonArray("hospitalFunctions")) {
                if (f.getAsJsonObject().get("level").getAsString().equals(r.param("type"))) level.add(f);
            }
            return StubServer.ok(level);
        });
    }
}
