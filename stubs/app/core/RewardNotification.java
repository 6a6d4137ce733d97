// Stand-in for the ads SDK's reward event.
package app.core;

import com.google.android.gms.internal.ads.zzccl;

/** The reward a rewarded ad granted. */
public class RewardNotification {
    public final zzccl reward;

    public RewardNotification(zzccl reward) {
        this.reward = reward;
    }
}
