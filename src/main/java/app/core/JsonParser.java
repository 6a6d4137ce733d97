/*
 * Contract for turning a JSONObject into a value of type T.
 */
package app.core;

import org.json.JSONObject;

public interface JsonParser<T> {
   T parse(JSONObject json);
}
