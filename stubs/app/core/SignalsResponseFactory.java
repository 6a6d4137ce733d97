// Stand-in for the ads SDK's JSON writer of signals responses.
package app.core;

import org.json.JSONObject;

/** Writes a signals response as the JSON it holds. */
public class SignalsResponseFactory implements JsonSerializer<SignalsResponse> {
    @Override
    public JSONObject toJson(SignalsResponse response) {
        return response.json;
    }
}
