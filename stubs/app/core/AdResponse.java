// Stand-in for the ads SDK's ad response of one ad type.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

import org.json.JSONObject;

/** The response an ad request of ad type AdT is answered with; holds the parts it is built from. */
public class AdResponse<AdT> {
    public final Context context;
    public final AppSettings appSettings;
    public final JSONObject json;
    public final AdJsonConfig jsonConfig;
    public final NativeAdData2 nativeAdData;
    public final SignalSource signalSource;
    public final TimeSource timeSource;
    public final SessionSettings sessionSettings;
    public final ListenersNotifier listenersNotifier;
    public final AdConfig adConfig;
    public final zzcgz adInfo;
    public final ConfigSource configSource;
    public final ActiveViewTracker activeViewTracker;
    public final ExperimentSource experimentSource;
    public final MonotonicClock clock;
    public final AdTracker adTracker;
    public final SettingsSource settingsSource;

    public AdResponse(Context context, AppSettings appSettings, JSONObject json, AdJsonConfig jsonConfig, NativeAdData2 nativeAdData, SignalSource signalSource, TimeSource timeSource, SessionSettings sessionSettings, ListenersNotifier listenersNotifier, AdConfig adConfig, zzcgz adInfo, ConfigSource configSource, ActiveViewTracker activeViewTracker, ExperimentSource experimentSource, MonotonicClock clock, AdTracker adTracker, SettingsSource settingsSource) {
        this.context = context;
        this.appSettings = appSettings;
        this.json = json;
        this.jsonConfig = jsonConfig;
        this.nativeAdData = nativeAdData;
        this.signalSource = signalSource;
        this.timeSource = timeSource;
        this.sessionSettings = sessionSettings;
        this.listenersNotifier = listenersNotifier;
        this.adConfig = adConfig;
        this.adInfo = adInfo;
        this.configSource = configSource;
        this.activeViewTracker = activeViewTracker;
        this.experimentSource = experimentSource;
        this.clock = clock;
        this.adTracker = adTracker;
        this.settingsSource = settingsSource;
    }
}
