// Stand-in for the ads SDK's ad entry of the ad inspector.
package app.core;

import org.json.JSONObject;

/** One ad the inspector lists: its load state and its details as JSON. */
public class SignalEntry {
    public final SignalState2 state;
    public final JSONObject details;

    public SignalEntry(SignalState2 state, JSONObject details) {
        this.state = state;
        this.details = details;
    }

    public JSONObject toJson() {
        return details;
    }
}
