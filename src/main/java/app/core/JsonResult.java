/*
 * Pairs a JSON object with its result metadata in two final public fields.
 */
package app.core;

import org.json.JSONObject;

public final class JsonResult {
    public final JSONObject json;
    public final ResultMetadata metadata;

    public JsonResult(JSONObject json, ResultMetadata metadata) {
        this.json = json;
        this.metadata = metadata;
    }
}
