// Stand-in for Google Play services' BasePendingResult (com.google.android.gms.common.api.internal), which no served jar holds.
package com.google.android.gms.common.api.internal;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/** A call's pending result, tied weakly to the API client that made the call; it can be canceled. */
public class BasePendingResult<R> {
    /** Lock for the result's state. */
    public final Object lock = new Object();
    /** Told when the result is released. */
    public final AtomicReference<Object> releaseListener = new AtomicReference<>();
    /** The API client that made the call. */
    public final WeakReference<Object> apiClient;
    /** Whether the result is kept after its client is gone. */
    public boolean keptAfterClientGone;
    /** Whether the result was canceled. */
    public boolean canceled;

    public BasePendingResult(Object client) {
        this.apiClient = new WeakReference<>(client);
    }

    /** Cancels the result. */
    public void cancel() {
        // Only sets the flag; Play services also releases a held result and completes with a
        // canceled status.
        synchronized (lock) {
            canceled = true;
        }
    }
}
