/*
 * Runnable that, each time it runs, sends the JSON body to url with method PUT through
 * MeasureSender.send, passing the callback, the value 120000 and null.
 */
package app.core;

import org.json.JSONObject;

public class JsonPutRequest implements Runnable {
    public final String url;
    public final JSONObject body;
    public final ResponseCallback callback;

    public JsonPutRequest(String url, JSONObject body, ResponseCallback callback) {
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        MeasureSender.send(url, "PUT", body, callback, 120000, null);
    }
}
