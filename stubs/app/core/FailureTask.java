// Stand-in for the ads SDK's task that reports a failed native ad load.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Reports the failure of its listener's load; no ad service listener stands behind the loader, so it tells no one. */
public class FailureTask implements Runnable {
    public final NativeAdListener listener;
    public final zzbcz error;

    public FailureTask(NativeAdListener listener, zzbcz error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
