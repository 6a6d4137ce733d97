/*
 * Contract for a media source. It covers registering and removing event listeners on given
 * handlers, and preparing, enabling, disabling and releasing the source for a caller. It also
 * creates playback periods and takes them back through onSourceReleased, and reports the media
 * entry, the initial timeline and whether there is a single window.
 */
package app.core;

import android.os.Handler;

public interface AdManagerInterface {
    MediaEntry getMediaSourceInfo();

    void removeSessionEventListener(SessionEventListener callback);

    void enable(ResultCallback10 listener);

    void disable(ResultCallback10 listener);

    void addSessionEventListener(Handler handler, SessionEventListener callback);

    void onSourceReleased(PlaybackStream stream);

    void addSourceEventListener(Handler handler, SourceEventListener listener);

    PlaybackStream createPeriod(IndexedKey mediaPeriodId, Allocator allocatorHolder, long j);

    boolean isSingleWindow();

    void releaseSource(ResultCallback10 listener);

    void prepareSource(ResultCallback10 listener, PlaybackListener2 playbackParams);

    void removeSourceEventListener(SourceEventListener listener);

    void maybeThrowError();

    Timeline getInitialTimeline();
}
