// Stand-in for the ads SDK's publisher ad view options.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

import app.core.IEventCallback;

/** Publisher ad view options: manual impressions (coM6), app event listener (COM8), banner delay listener binder (lPt4). */
public final class PublisherAdViewOptions {
    public final boolean coM6;
    public final IEventCallback COM8;
    public final IBinder lPt4;

    public PublisherAdViewOptions(boolean manualImpressionsEnabled, IEventCallback appEventListener, IBinder delayListener) {
        this.coM6 = manualImpressionsEnabled;
        this.COM8 = appEventListener;
        this.lPt4 = delayListener;
    }
}
