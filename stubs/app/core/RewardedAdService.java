// Stand-in for the ads SDK's mediation adapter binder interface.
package app.core;

/** A mediation adapter that shows its loaded ad in the context it is handed. */
public abstract class RewardedAdService {
    public abstract boolean showWithNewApi(IObjectWrapper context);

    public abstract boolean showWithLegacyApi(IObjectWrapper context);
}
