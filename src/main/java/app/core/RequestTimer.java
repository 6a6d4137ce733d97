/*
 * Counts ad requests for one ad unit under a lock, records the first and last request times, and
 * derives a retry count and a backoff time from the settings store and the wall clock.
 * recordRequest raises the counts, and releaseRequest lowers them again only while a flag is set.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbdg;

import javax.annotation.concurrent.GuardedBy;

public final class RequestTimer {
    public final String adUnitId;
    public long lastRequestTime;
    public long firstRequestTime;
    @GuardedBy("lock")
    public int failureCount;
    public int retryCount;
    public long backoffTime;

    public final SettingsStore clock;
    public final Object lock;
    @GuardedBy("lock")
    public int pendingCount;
    @GuardedBy("lock")
    public int activeCount;


    public final void recordRequest(final zzbdg adreq, final long timestamp) {
        synchronized (this.lock) {

            final long existingTimestamp = this.clock.getExpiryTime();
            final long existingCacheTime = AppComponents.instance.keyStore.wallClockMillis();

            // Runs only on the first call, since firstRequestTime starts at -1. retryCount
            // restarts at -1 when more than the requestWindow value has passed since the store's
            // expiry time, and otherwise resumes from the store's version.
            if (this.firstRequestTime == -1L) {
                final ConfigFlag<Long> requestWindowFlag = Flags.requestWindow;
                final boolean needsReset = existingCacheTime - existingTimestamp > AppSettings2.instance.store
                        .get(requestWindowFlag);
                this.firstRequestTime = timestamp;

                this.retryCount = needsReset ? -1 : this.clock.getVersion();
                this.lastRequestTime = timestamp;
            } else {
                this.lastRequestTime = timestamp;
            }

            final Bundle bundle = adreq.extras;

            // Requests whose extras carry gw=1 are not counted
            if (bundle != null && bundle.getInt("gw", 2) == 1) {
                // The timestamps above are already updated before this early return, so uncounted
                // requests still move lastRequestTime.
                return;
            }

            ++this.failureCount;
            ++this.retryCount;

            // retryCount reaches 0 only after a reset to -1, so backoff is cleared and the wall
            // time is stored; otherwise backoff is wall time minus the cached timestamp, for
            // example 5000 minus 3000 gives 2000.
            if (this.retryCount == 0) {
                this.backoffTime = 0L;
                this.clock.setLastFetchTime(existingCacheTime);
            } else {
                this.backoffTime = existingCacheTime - this.clock.getCachedTimestamp();
            }
        }
    }

    /**
     * Does nothing unless FlagHolder.flag is set.
     */
    public final void releaseRequest() {
        if (FlagHolder.flag.get()) {
            synchronized (this.lock) {
                --this.failureCount;
                --this.retryCount;
            }
        }
    }

    public RequestTimer(final String adUnitId, final SettingsStore clock) {
        this.lastRequestTime = -1L;
        this.firstRequestTime = -1L;
        // The counters start at -1, so the first counted request brings failureCount to 0.
        this.failureCount = -1;
        this.retryCount = -1;
        this.backoffTime = 0L;
        this.lock = new Object();
        this.pendingCount = 0;
        this.activeCount = 0;

        this.adUnitId = adUnitId;
        this.clock = clock;
    }
}
