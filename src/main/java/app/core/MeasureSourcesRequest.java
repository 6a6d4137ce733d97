package app.core;

import java.util.Objects;

import org.json.JSONObject;

public final class MeasureSourcesRequest extends BaseMeasure {
    /**
     * The client is passed to super before it is validated.
     */
    public MeasureSourcesRequest(HttpClient client) {
        super(client);
        Validation.requireParam(client, "client");
    }

    @Override
    public void sendEvent(JSONObject jsonObject,
                          ResponseHandler responseHandler) {
        Validation.requireParam(jsonObject, "jsonObject");
        Validation.requireParam(responseHandler, "responseHandler");
        // The listener must be an OutcomeListener; any other type throws ClassCastException here,
        // and null throws afterwards.
        OutcomeListener outcomes = (OutcomeListener) this.listener;
        Objects.requireNonNull(outcomes);

        MeasureSender.send("outcomes/measure_sources", jsonObject, new ForwardingLogger2(outcomes, responseHandler));
    }
}
