// Stand-in for the ads SDK's ad manager ad view options.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

/** Ad manager ad view options: manual impressions (coM6) and the banner delay listener binder (COM8). */
public final class AdManagerAdViewOptions {
    public final boolean coM6;
    public final IBinder COM8;

    public AdManagerAdViewOptions(boolean manualImpressionsEnabled, IBinder delayListener) {
        this.coM6 = manualImpressionsEnabled;
        this.COM8 = delayListener;
    }
}
