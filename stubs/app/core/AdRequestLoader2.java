// Stand-in for the ads SDK's ad request loader built from an adapter's context, the request settings, a load context and signals.
package app.core;

/** Holds what one adapter's ad request is loaded with. */
public class AdRequestLoader2 {
    public final AdRequestContext context;
    public final AdRequestSettings settings;
    public final AdLoadContext loadContext;
    public final AdSignals signals;

    public AdRequestLoader2(AdRequestContext context, AdRequestSettings settings, AdLoadContext loadContext, AdSignals signals) {
        this.context = context;
        this.settings = settings;
        this.loadContext = loadContext;
        this.signals = signals;
    }
}
