/*
 * Single-method callback that receives a parsed JSONObject.
 */
package app.core;

import org.json.JSONObject;

public interface JsonCallback {
    void handleJson(JSONObject jsonObject);
}
