/*
 * Turns a value of type T into a JSON object and may throw JSONException.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializer<T> {

    JSONObject toJson(T t) throws JSONException;
}
