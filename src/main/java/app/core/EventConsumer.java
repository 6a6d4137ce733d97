/*
 * Replays a stored load error onto a callback by casting the accepted object to
 * RewardedAdLoadCallback and calling its failure method.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class EventConsumer implements PendingOperation {
    public final zzbcz event;

    @Override
    public final void accept(Object obj) {
        zzbcz error = event;
        ((RewardedAdLoadCallback) obj).onAdFailedToLoad(error);
    }

    public EventConsumer(zzbcz event) { this.event = event; }
}
