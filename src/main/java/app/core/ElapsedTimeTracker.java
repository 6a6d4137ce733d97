/*
 * Tracks an elapsed value that advances with real time while running. accumulatedMs holds the
 * value as of startTime. getElapsedTime adds the time passed since then, converted by TimeUnits at
 * speed 1.0 or scaled by speedMillis at any other speed. setElapsed re-anchors startTime, so later
 * reads count forward from the new value. copyFrom takes both the elapsed time and the rate from
 * another source.
 */
package app.core;

import android.os.SystemClock;

// 实现 ElapsedTimeTracker 及相关操作
public final class ElapsedTimeTracker implements ElapsedSource {
    public PlaybackParameters playbackRate;
    public boolean running;
    public long startTime;
    public long accumulatedMs;

    public ElapsedTimeTracker() {
        playbackRate = PlaybackParameters.DEFAULT;
    }

    public final void setElapsed(long elapsed) {
        accumulatedMs = elapsed;
        if (running) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final long getElapsedTime() {
        long elapsed = accumulatedMs;
        if (running) {
            long now = SystemClock.elapsedRealtime();
            long delta = now - startTime;
            if (playbackRate.speed == 1.0f) {
                elapsed += TimeUnits.millisToMicros(delta);
            } else {
                elapsed += delta * playbackRate.speedMillis;
            }
        }
        return elapsed;
    }

    public final void copyFrom(ElapsedSource other) {
        setElapsed(other.getElapsedTime());
        playbackRate = other.getPlaybackRateValue();
    }

    @Override
    public final PlaybackParameters setPlaybackRate(PlaybackParameters playbackRate) {
        if (running) {
            // The time elapsed so far is folded in at the old rate before the rate changes, so the
            // new rate applies only from this point on.
            setElapsed(getElapsedTime());
        }
        this.playbackRate = playbackRate;
        return playbackRate;
    }

    @Override
    public final PlaybackParameters getPlaybackRateValue() {
        throw null;
    }
}
