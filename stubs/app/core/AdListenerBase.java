// Stand-in for the ads SDK's remote ad listener base (not in the first commit).
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** The base of an ad listener told of an ad's load. */
public abstract class AdListenerBase {
    public void onAdLoaded(zzbcz data) {
    }
}
