package app.core;

import org.json.JSONObject;

public final class OutcomeMeasurer extends BaseMeasure {
    public OutcomeMeasurer(HttpClient client) {
        super(client);
    }

    @Override
    public void sendMeasure(JSONObject jsonObject, ResponseHandler callback) {
        // The cast assumes the client passed to the constructor is a RestClientWrapper; any other
        // client type throws ClassCastException.
        RestClientWrapper restClient = (RestClientWrapper) client;
        MeasureSender.send("outcomes/measure", jsonObject, new ClientResponseHandler(restClient, callback));
    }
}
