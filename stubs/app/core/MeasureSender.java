// Stand-in for the push client's REST client to the push server, which is not rebuilt: it answers on this machine.
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Takes the push client's requests and answers them as the push server would, without a network:
 * a new device ("players" POST) gets an id, every other request plain success.
 */
public class MeasureSender {
    /** The requests sent so far, as "METHOD url body". */
    public static final List<String> sent = new ArrayList<>();

    /** Sends one POST request. */
    public static void send(String url, JSONObject body, ResponseCallback callback) {
        send(url, "POST", body, callback, 120000, null);
    }

    /** Sends one request; a null method is a GET. The timeout and cache key do not matter here. */
    public static synchronized void send(String url, String method, JSONObject body, ResponseCallback callback, int timeout, String cacheKey) {
        String verb = method == null ? "GET" : method;
        sent.add(verb + " " + url + (body == null ? "" : " " + body));
        if (callback == null) {
            return;
        }
        try {
            JSONObject answer = new JSONObject().put("success", true);
            if ("POST".equals(verb) && "players".equals(url)) {
                answer.put("id", UUID.randomUUID().toString());
            }
            callback.onSuccess(answer.toString());
        } catch (JSONException e) {
            callback.onFailure(0, null, e);
        }
    }
}
