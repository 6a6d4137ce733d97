/*
 * Pairs a signal source, its JSON payload and its signals info. FACTORY is a
 * SignalsResponseFactory exposed as this type's JsonSerializer.
 */
package app.core;

import org.json.JSONObject;

public final class SignalsResponse {
    public static final JsonSerializer<SignalsResponse> FACTORY = new SignalsResponseFactory();
    public final SignalSource source;
    public final JSONObject json;
    public final SignalsInfo signalsInfo;

    public SignalsResponse(SignalSource signalSource, JSONObject jSONObject, SignalsInfo signalsInfo) {
        this.source = signalSource;
        this.json = jSONObject;
        this.signalsInfo = signalsInfo;
    }
}
