/*
 * Callback contract that receives a parsed JSON object together with a ResponseHandler.
 */
package app.core;

import org.json.JSONObject;

public interface JsonResponseHandler {
    void handleResponse(JSONObject jSONObject, ResponseHandler responseHandler);
}
