/*
 * Loads ads through a remote service built once in the constructor from a component factory,
 * filled with the context and ad unit id. loadAd attaches a load listener and a context wrapper,
 * and sendEvent issues the load request with a request callback. A RemoteException from either
 * remote call is logged with the caller and not rethrown, so callers get no failure signal.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdg;

import java.util.Objects;

public final class RemoteAdLoader implements AdLoaderTask {
    public final long timestamp;
    public final ClockAdapter callback;
    public final RemoteAdService remoteAd;

    public RemoteAdLoader(long timestamp, Context context, ClockAdapter requestTime, ComponentFactory builder, String adUnitId) {
        this.timestamp = timestamp;
        this.callback = requestTime;
        ComponentBuilder builderV1 = builder.newBuilder();
        // A null builder or context throws NullPointerException before any builder field is set.
        Objects.requireNonNull(builderV1);
        Objects.requireNonNull(context);
        builderV1.context = context;
        builderV1.adUnitId = adUnitId;
        this.remoteAd = builderV1.build().component.get();
    }

    @Override
    public final void loadAd() {
        try {
            // The listener and callback objects are given this loader.
            this.remoteAd.setLoadListener(new AdLoadedListener(this));
            this.remoteAd.setContextWrapper(new ContextWrapperEvent<>(null));
        } catch (RemoteException ex) {
            LogUtil.logWarningWithCaller("#007 Could not call remote method.", ex);
        }
    }

    @Override
    public final void sendEvent(zzbdg adLoaderCallback) {
        try {
            this.remoteAd.load(adLoaderCallback, new AdRequestCallback(this));
        } catch (RemoteException ex) {
            LogUtil.logWarningWithCaller("#007 Could not call remote method.", ex);
        }
    }

    /**
     * release has no effect.
     */
    @Override
    public final void release() {

    }

}
