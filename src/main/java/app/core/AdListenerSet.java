/*
 * Forwards each ad-load callback to the bound AdLoadCallback3 listeners by handing a per-listener
 * action to the inherited notifyAll dispatcher.
 */
package app.core;

import com.google.android.gms.internal.ads.zzccl;

import java.util.Set;

public final class AdListenerSet extends DispatchExecutor<AdLoadCallback3> implements AdLoadCallback3 {
    public AdListenerSet(Set<Binding<AdLoadCallback3>> bindings) {
        super(bindings);
    }

    @Override
    public final void onAdLoaded() {
        notifyAll(list -> list.onAdLoaded());
    }

    @Override
    public final void onNativeAdMapped(zzccl zzccl) {
        notifyAll(new CclConsumer(zzccl));
    }

    @Override
    public final synchronized void onAdClosed() {
        // Only this callback holds the set's monitor while dispatching.
        notifyAll(list -> list.onAdClosed());
    }
}
