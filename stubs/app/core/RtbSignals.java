// Stand-in for the ads SDK's RTB signals of the mediation adapters.
package app.core;

import org.json.JSONArray;

/** The signals the RTB adapters collected, one JSON object each. */
public final class RtbSignals {
    public final JSONArray signals;

    public RtbSignals(JSONArray signals) {
        this.signals = signals;
    }
}
