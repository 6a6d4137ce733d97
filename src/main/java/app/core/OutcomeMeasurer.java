/*
 * Posts measurement JSON to "outcomes/measure" through MeasureSender, relaying results to the
 * callback.
 */
package app.core;

import org.json.JSONObject;

public final class OutcomeMeasurer extends BaseMeasure {
    public OutcomeMeasurer(HttpClient client) {
        super(client);
    }

    @Override
    public void handleResponse(JSONObject jsonObject, ResponseHandler callback) {
        // The client given to the constructor must also implement OutcomeListener, or this cast
        // throws ClassCastException.
        OutcomeListener restClient = (OutcomeListener) client;
        MeasureSender.send("outcomes/measure", jsonObject, new ForwardingLogger2(restClient, callback));
    }
}
