/*
 * Runs a state update that copies a built list of media period ids into the collector's playback
 * info, reached through store.mediaSource. A non-empty list also sets the current period to its
 * first element and records the work spec. Cached state is created only once, then the playback
 * info is updated with the player's current position.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class StateUpdateTask implements Runnable {
    public final MediaPeriodQueue store;
    public final ImmutableListBuilder request;
    public final RetainedValue workSpec;

    @Override
    public final void run() {
        MediaPeriodQueue store = this.store;
        ImmutableListBuilder request = this.request;
        RetainedValue workSpec = this.workSpec;
        AnalyticsCollector collector = store.mediaSource;
        List list = request.build();
        PlaybackInfo2 playbackInfo = collector.playbackInfo;
        Player player = collector.player;
        Objects.requireNonNull(player);
        Objects.requireNonNull(playbackInfo);
        playbackInfo.mediaPeriodIds = ImmutableList.copyOf(list);
            // With an empty list, period and workSpec keep their earlier values.
            if(!list.isEmpty()){
                playbackInfo.period = (RetainedValue) list.get(0);
                Objects.requireNonNull(workSpec);
                playbackInfo.workSpec  = workSpec;
            }
            // Later runs reuse the existing cached state rather than rebuilding it.
            if(playbackInfo.cachedState == null){
                playbackInfo.cachedState = PlaybackInfo2.create(player, playbackInfo.mediaPeriodIds, playbackInfo.period, playbackInfo.startPositionUs);
            }
            playbackInfo.update(player.getCurrentPositionUs());
    }

    public StateUpdateTask(MediaPeriodQueue store, ImmutableListBuilder request, RetainedValue workSpec) {
        this.store = store;
        this.request = request;
        this.workSpec = workSpec;
    }
}
