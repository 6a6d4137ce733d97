/*
 * Sends a JSON body to outcomes/measure_sources through MeasureSender, passing the client and the
 * response handler together in a ForwardingLogger2.
 */
package app.core;

import java.util.Objects;

import org.json.JSONObject;

public final class MeasureSourcesRequest extends BaseMeasure {
    public MeasureSourcesRequest(HttpClient client) {
        super(client);
        Preconditions.checkNotNull(client, "client");
    }

    @Override
    public void handleResponse(JSONObject jsonObject,
                          ResponseHandler responseHandler) {
        Preconditions.checkNotNull(jsonObject, "jsonObject");
        Preconditions.checkNotNull(responseHandler, "responseHandler");
        // The client must implement OutcomeListener, or this cast throws a ClassCastException.
        OutcomeListener outcomes = (OutcomeListener) this.client;
        Objects.requireNonNull(outcomes);

        MeasureSender.send("outcomes/measure_sources", jsonObject, new ForwardingLogger2(outcomes, responseHandler));
    }
}
