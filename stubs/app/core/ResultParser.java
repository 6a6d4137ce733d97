// Stand-in for the ads SDK's JSON result parser.
package app.core;

import org.json.JSONObject;

/** Reads a JavaScript engine's JSON result as it is, and passes a JSON argument on as it is. */
public class ResultParser<T> implements JsonParser<T>, JsonSerializer<T> {
    @Override
    @SuppressWarnings("unchecked")
    public T parse(JSONObject json) {
        return (T) json;
    }

    @Override
    public JSONObject toJson(T value) {
        return (JSONObject) value;
    }
}
