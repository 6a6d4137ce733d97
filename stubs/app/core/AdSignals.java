// Stand-in for the ads SDK's ad object built from its web view and configuration.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

/** Holds the context, web view, ad configuration and SDK version info it is given. */
public class AdSignals {
    public final Context context;
    public final AdWebView adWebView;
    public final AdConfig adConfig;
    public final zzcgz versionInfo;

    public AdSignals(Context context, AdWebView adWebView, AdConfig adConfig, zzcgz versionInfo) {
        this.context = context;
        this.adWebView = adWebView;
        this.adConfig = adConfig;
        this.versionInfo = versionInfo;
    }
}
