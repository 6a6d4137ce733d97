// Stand-in for the ads SDK's ad load scheduler.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

/** The ads SDK's ad load scheduler, held by AppComponents. */
public class SchedulerImpl {
    /**
     * Asks for the app settings of the given ad unit to be fetched; with no ad service to fetch
     * from, nothing is fetched and the callback is not run.
     */
    public void schedule(Context context, zzcgz versionInfo, boolean isInitialization, AdComponentInfo info,
            String identifier, String adUnitId, Runnable callback) {
    }
}
