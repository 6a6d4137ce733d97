// Stand-in for one of the ads SDK's remote object creators that SessionPolicy holds.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbdl;

/** A creator of the ads service's remote objects; the service is not reached, so it creates nothing. */
public class ClockSource3 {
    /** Makes an ad manager through the remote creator; it is not reached, so there is none. */
    public AdManagerApi create(Context context, zzbdl adSize, String adUnitId, AdapterCreator adapterCreator, int type) {
        return null;
    }
}
