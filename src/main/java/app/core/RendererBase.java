/*
 * Does the shared bookkeeping for renderers without decoding anything. It records the stream,
 * formats, offset and last position it is handed, and moves state among 0, 1 and 2. startStream
 * enables and installs a stream, pause and resume switch only between 1 and 2, seekTo and render
 * just store the position, and disable drops the stream.
 */
package app.core;

/**
 * A renderer of one track type that keeps its state and the stream it is given; the player
 * drives it through enable, start, stop and disable.
 */
public abstract class RendererBase implements Renderer2 {
    public final int trackType;
    /** 0 disabled, 1 enabled, 2 started. */
    public int state;
    public SampleStream stream;
    public MediaFormat2[] formats;
    public long positionUs;
    public long offsetUs;
    public boolean streamIsFinal;
    public float volume = 1.0f;

    public RendererBase(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void pausePlayback() {
        // Only a started renderer pauses; a disabled one stays at 0.
        if (state == 2) {
            state = 1;
        }
    }

    @Override
    public void resumePlayback() {
        if (state == 1) {
            state = 2;
        }
    }

    @Override
    public void setVolume(int newVolume) {
        // The int widens to float, so 1 becomes 1.0f; fractional volumes arrive through
        // handleMessage.
        volume = newVolume;
    }

    @Override
    public void seekTo(long positionUs) throws WrappedException2 {
        this.positionUs = positionUs;
        // A seek clears the end flag, so isEnded is false afterwards.
        streamIsFinal = false;
    }

    @Override
    public long getPosition() {
        return positionUs;
    }

    @Override
    public void prepare() throws CodedIOException {
    }

    @Override
    public boolean isPlaying() {
        return state == 2;
    }

    @Override
    public boolean isEnded() {
        return streamIsFinal;
    }

    @Override
    public void disable() {
        // Position and offset survive disable; only state, stream, formats and the end flag are
        // reset.
        state = 0;
        stream = null;
        formats = null;
        streamIsFinal = false;
    }

    @Override
    public boolean hasStream() {
        return stream != null;
    }

    @Override
    public MediaClock getMediaClock() {
        return null;
    }

    @Override
    public void render(long positionUs, long elapsedUs) throws WrappedException2 {
        this.positionUs = positionUs;
    }

    /** The renderer's track type: 1 audio, 2 video. */
    @Override
    public int getState() {
        return trackType;
    }

    @Override
    public void startStream(RendererConfig mediaPeriodInfo, MediaFormat2[] formats, SampleStream stream,
            long startPositionUs, boolean joining, boolean mayRenderStartOfStream, long timeUs,
            long windowOffsetUs) throws WrappedException2 {
        // replaceStream ignores its startPositionUs, so the position is set here after that call.
        // The state becomes 1, enabled but not started.
        state = 1;
        replaceStream(formats, stream, startPositionUs, windowOffsetUs);
        this.positionUs = startPositionUs;
    }

    @Override
    public void replaceStream(MediaFormat2[] formats, SampleStream stream, long startPositionUs, long offsetUs) {
        this.formats = formats;
        this.stream = stream;
        this.offsetUs = offsetUs;
        streamIsFinal = false;
    }

    @Override
    public void setScale(float vl, float pt) throws WrappedException2 {
    }

    @Override
    public void release() {
        // Release only sets state to 0 and keeps the stream.
        state = 0;
    }

    @Override
    public void reset() {
        positionUs = 0L;
    }

    @Override
    public int getTrackType() {
        return trackType;
    }

    @Override
    public boolean isReady() {
        // Ready whenever a stream is held, whatever the state.
        return stream != null;
    }

    @Override
    public SampleStream getStream() {
        return stream;
    }

    @Override
    public Renderer3 getAuxiliary() {
        return null;
    }

    /** Takes the volume (type 2) and the other renderer settings the player sends. */
    @Override
    public void handleMessage(int what, Object object) throws WrappedException2 {
        // Other message types are ignored, as is a type-2 payload that is not a Float, including
        // null.
        if (what == 2 && object instanceof Float) {
            volume = (Float) object;
        }
    }
}
