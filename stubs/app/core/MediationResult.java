// Stand-in for the ads SDK's loaded mediation ad.
package app.core;

/** A mediation ad that finished loading, with the wrapped view it hands on. */
public class MediationResult {
    public final IObjectWrapper payload;

    public MediationResult(IObjectWrapper payload) {
        this.payload = payload;
    }

    public IObjectWrapper getPayload() {
        return payload;
    }
}
