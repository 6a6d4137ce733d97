// Stand-in for the ads SDK's ad manager ad view options.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

/** Ad manager ad view options: manual impressions and the banner delay listener binder. */
public final class AdManagerAdViewOptions {
    public final boolean manualImpressionsEnabled;
    public final IBinder shouldDelayBannerRenderingListener;

    public AdManagerAdViewOptions(boolean manualImpressionsEnabled, IBinder delayListener) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.shouldDelayBannerRenderingListener = delayListener;
    }
}
