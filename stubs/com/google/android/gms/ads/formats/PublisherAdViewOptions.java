// Stand-in for the ads SDK's publisher ad view options.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

import app.core.IEventCallback;

/** Publisher ad view options: manual impressions, the app event listener and the banner delay listener binder. */
public final class PublisherAdViewOptions {
    public final boolean manualImpressionsEnabled;
    public final IEventCallback appEventListener;
    public final IBinder shouldDelayBannerRenderingListener;

    public PublisherAdViewOptions(boolean manualImpressionsEnabled, IEventCallback appEventListener, IBinder delayListener) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.appEventListener = appEventListener;
        this.shouldDelayBannerRenderingListener = delayListener;
    }
}
