/*
 * Builds one rewarded-ad session from a configured request builder and drives it through the
 * SessionController calls. The constructor fills the builder with the context, a fresh request
 * parcel and the ad unit id, then builds it and creates the session from the resulting factory. It
 * then attaches a callback that holds this controller and the clock adapter.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;

import java.util.Objects;

public final class AdSessionImpl implements SessionController {
    public final RewardedAdImpl session;
    public final long timestamp;

    public AdSessionImpl(long j, Context context, ClockAdapter msgFactory, ConfigHolder3 configHolder, String adUnitId) {
        this.timestamp = j;
        AdRequestBuilder3 builder = configHolder.requestBuilder();
        Objects.requireNonNull(builder);
        Objects.requireNonNull(context);
        builder.context = context;
        builder.requestParcel = new zzbdl();
        Objects.requireNonNull(adUnitId);
        builder.adUnitId = adUnitId;
        this.session = builder.build().adFactory.create();
        this.session.setAdListener(new SessionCallback4(this, msgFactory));
    }

    @Override // app.core.SessionController
    public final void close() {
        this.session.destroy();
    }

    @Override // app.core.SessionController
    public final void sendMessage(zzbdg msg) {
        // Each message is handed to the session as an ad load request.
        this.session.loadAd(msg);
    }

    @Override // app.core.SessionController
    public final void start() {
        this.session.setAppEventRef(new ContextWrapperEvent<>(null));
    }
}
