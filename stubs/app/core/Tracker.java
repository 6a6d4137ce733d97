// Stand-in for the ads SDK's usage tracker.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

/** The ads SDK's usage tracker, held by AppComponents. */
public class Tracker {
    public Context context;
    public zzcgz parcel;
    public AdConfigProvider config;
    public EventRouter<FlagWrapper, MediationAdapterProxy2> eventRouter;
    public AppClock clock;
    public MobileAdsInitializer initializer;
    public AdFirebaseBridge firebaseBridge;
    public ClientLogger logger;
    public InspectorManager inspector;

    public Tracker() {
    }

    public Tracker(Context context, zzcgz parcel, AdConfigProvider config, EventRouter<FlagWrapper, MediationAdapterProxy2> eventRouter,
                   AppClock clock, MobileAdsInitializer initializer, AdFirebaseBridge firebaseBridge, ClientLogger logger,
                   InspectorManager inspector) {
        this.context = context;
        this.parcel = parcel;
        this.config = config;
        this.eventRouter = eventRouter;
        this.clock = clock;
        this.initializer = initializer;
        this.firebaseBridge = firebaseBridge;
        this.logger = logger;
        this.inspector = inspector;
    }
}
