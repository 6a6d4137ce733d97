/*
 * When run, passes the stored request to the onAdEvent delegate reached through the owner's
 * loaderState, so the call can be handed to any thread or queue.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class AdLoadTask2 implements Runnable {

    public final AppOpenAdLoadCallback owner;
    public final zzbcz request;

    public AdLoadTask2(AppOpenAdLoadCallback owner, zzbcz request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        owner.loaderState.delegate.onAdEvent(request);
    }
}
