// Stand-in for the ads SDK's rewarded ad on the service side, which holds the remote listener told when an ad is dismissed.
package app.core;

import android.content.Context;

/** The ad unit, loader, context, configuration and request pair it is built from, and the remote listener that dismissals go to (null while none is set). */
public class AdSignalsHolder {
    public AdEventListener2 adListener;
    public final String adUnitId;
    public final SessionManager loader;
    public final Context context;
    public final VgConfig config;
    public final StringPair requestPair;

    public AdSignalsHolder(String adUnitId, SessionManager loader, Context context, VgConfig config, StringPair requestPair) {
        this.adUnitId = adUnitId;
        this.loader = loader;
        this.context = context;
        this.config = config;
        this.requestPair = requestPair;
    }
}
