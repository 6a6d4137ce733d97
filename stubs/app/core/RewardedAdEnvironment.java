// Stand-in for the ads SDK's rewarded ad renderer dependencies.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.concurrent.Executor;

/** Holds what a rewarded ad's web view is created, shown and loaded with. */
public class RewardedAdEnvironment {
    public final Context context;
    public final ClockSource webViewFactory;
    public final ConfigSource configSource;
    public final zzcgz versionInfo;
    public final RewardedLoaderFactory loaderFactory;
    public final VideoSettings videoSettings;
    public final boolean videoEnabled;
    public final Executor executor;

    public RewardedAdEnvironment(Context context, ClockSource webViewFactory, ConfigSource configSource,
            zzcgz versionInfo, RewardedLoaderFactory loaderFactory, VideoSettings videoSettings,
            boolean videoEnabled, Executor executor) {
        this.context = context;
        this.webViewFactory = webViewFactory;
        this.configSource = configSource;
        this.versionInfo = versionInfo;
        this.loaderFactory = loaderFactory;
        this.videoSettings = videoSettings;
        this.videoEnabled = videoEnabled;
        this.executor = executor;
    }
}
