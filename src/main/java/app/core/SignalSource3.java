/*
 * Declares a lookup that returns ad response info for a zzcbj format as a future.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

/**
 * Supplies ad response signals for a given ad format.
 */
public interface SignalSource3 {

    ListenableFuture<AdResponseInfo> getSignals(zzcbj adFormat);
}
