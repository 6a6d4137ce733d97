/*
 * Identity converter: parse returns the JSONObject unchanged, and toJson casts it back, throwing
 * ClassCastException for any other object.
 */
package app.core;

import org.json.JSONObject;

public final class JsonConverter3 implements JsonParser, JsonSerializer {

    @Override
    public final Object parse(JSONObject data) {
        return data;
    }

    @Override
    public final JSONObject toJson(Object annotation) {
        return (JSONObject) annotation;
    }
}
