/*
 * Declares what a renderer offers its caller: enabling with streams and a start position,
 * starting, rendering at a position and elapsed real time, replacing or inspecting its stream,
 * stopping, disabling and resetting. It also exposes its state, track type, capabilities and media
 * clock. As a MessageTarget, it takes integer-coded messages through handleMessage.
 */
package app.core;

import com.google.android.gms.internal.ads.zzanm;

import java.io.IOException;

/**
 * Only start, render, replaceStream and handleMessage declare WrappedException2, and reset declares
 * the stream's IOException. The other methods declare no checked exception.
 */
public interface MediaRenderer extends MessageTarget {
    void disable();

    boolean isSourceReady();

    BaseSampleRenderer getCapabilities();

    boolean isEnded();

    void start(long positionUs) throws WrappedException2;

    void render(long positionUs, long elapsedRealtimeUs) throws WrappedException2;

    SampleStreamWrapper getStream();

    void replaceStream(SingletonKey formatHolder, zzanm[] streams, SampleStreamWrapper stream, long positionUs, boolean mayRenderStartOfStream, long streamStartPositionUs) throws WrappedException2;

    int getState();

    void setState(int state);

    void reset() throws IOException;

    void stop();

    boolean hasStarted();

    int getTrackType();

    void handleMessage(int what, Object object) throws WrappedException2;

    boolean hasReadStreamToEnd();

    void enable(zzanm[] streams, SampleStreamWrapper stream, long positionUs);

    void maybeThrowStreamError();

    MediaClock getMediaClock();

    void resetPosition();
}
