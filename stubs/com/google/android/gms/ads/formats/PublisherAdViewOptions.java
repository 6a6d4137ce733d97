// Stand-in for the ads SDK's publisher ad view options (com.google.android.gms.ads.formats), which no served jar holds.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

/** Options of a publisher ad view: the binder of its banner rendering listener. */
public final class PublisherAdViewOptions {
    public IBinder lPt4;
}
