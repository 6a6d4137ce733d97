// Stand-in for the ads SDK's signal task of one ad web view.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

/** Holds the context, web view, ad configuration, version info and session info it is given. */
public class AdSignalTask {
    public final Context context;
    public final AdWebView adWebView;
    public final AdConfig adConfig;
    public final zzcgz versionInfo;
    public final SessionInfo sessionInfo;

    public AdSignalTask(Context context, AdWebView adWebView, AdConfig adConfig, zzcgz versionInfo,
            SessionInfo sessionInfo) {
        this.context = context;
        this.adWebView = adWebView;
        this.adConfig = adConfig;
        this.versionInfo = versionInfo;
        this.sessionInfo = sessionInfo;
    }
}
