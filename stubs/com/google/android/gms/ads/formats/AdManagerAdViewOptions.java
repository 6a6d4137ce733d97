// Stand-in for the ads SDK's ad manager ad view options (com.google.android.gms.ads.formats), which no served jar holds.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

/** Options of an ad manager ad view: the binder of its banner rendering listener. */
public final class AdManagerAdViewOptions {
    public IBinder COM8;
}
