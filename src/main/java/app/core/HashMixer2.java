/*
 * Builds JSON diffs for the push client. merge walks the keys of the new object and copies only
 * those whose values differ from the current object, and serialize turns a payload into text.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Set;

/**
 * The push client's JSON helpers.
 */
public final class HashMixer2 {
    private HashMixer2() {
    }

    /** The payload as the JSON text handed on to queued work. */
    public static String serialize(JSONObject payload) {
        return payload.toString();
    }

    /**
     * The values of {@code changedTo} that {@code cur} lacks or holds differently, added to
     * {@code baseOutput} (or a new object); with {@code includeFields} only those keys count.
     */
    public static JSONObject merge(JSONObject cur, JSONObject changedTo, JSONObject baseOutput, Set<String> includeFields) {
        // With no current object there is no diff at all, even when baseOutput is given.
        if (cur == null) {
            return null;
        }
        // Nothing to compare against, so the base is returned as it is, and that may be null.
        if (changedTo == null) {
            return baseOutput;
        }
        JSONObject output = baseOutput != null ? baseOutput : new JSONObject();
        Iterator<String> keys = changedTo.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (includeFields != null && !includeFields.contains(key)) {
                continue;
            }
            Object value = changedTo.opt(key);
            // Values are compared through their text, so the number 1 and the string "1" count as
            // equal and are not copied.
            if (!cur.has(key) || !String.valueOf(cur.opt(key)).equals(String.valueOf(value))) {
                try {
                    output.put(key, value);
                } catch (JSONException e) {
                    // A failed put is logged and skipped; the remaining keys are still added.
                    Logger5.log(Logger5.LogLevel.ERROR, "Could not add " + key + " to the diff", e);
                }
            }
        }
        return output;
    }
}
