/*
 * Runnable that, when run, hands its stored payload to setError on the signals provider of the
 * owner's loader.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class AdUpdateTask implements Runnable {
    public final RewardedAdLoadListener owner;
    public final zzbcz payload;

    public AdUpdateTask(RewardedAdLoadListener owner, zzbcz payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        RewardedAdLoadListener owner = this.owner;
        zzbcz payload = this.payload;
        // The owner, its loader and signalsProvider are only dereferenced here, so all must be
        // non-null by the time run executes.
        owner.loader.signalsProvider.setError(payload);
    }
}
