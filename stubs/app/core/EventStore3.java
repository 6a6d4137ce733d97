// Stand-in for the ads SDK's store of adapter request timings.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Where request timings of ad adapters are recorded. */
public class EventStore3 {
    /** Records the request's duration and its error (null on success); this stand-in keeps nothing. */
    public void record(AdConfig request, long durationMs, zzbcz error) {
    }
}
