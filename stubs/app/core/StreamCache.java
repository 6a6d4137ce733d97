// Stand-in for the ads SDK's precache handler that buffers a video stream in memory.
package app.core;

import java.nio.ByteBuffer;

/** A cached stream that holds the bytes of a video read so far. */
public class StreamCache extends CachedStream {
    /** Guards buffer, flipped and finished. */
    public final Object lock = new Object();
    /** The bytes read so far, or null. */
    public ByteBuffer buffer;
    /** Set once the buffer has been flipped for reading. */
    public boolean flipped;
    /** Set once a view has claimed the stream. */
    public boolean finished;
    /** Set when the whole stream has been read. */
    public boolean ended;
    /** The URL the stream was read from. */
    public String url;

    public StreamCache(AdContainer adContainer) {
        super(adContainer);
    }

    @Override
    public void initialize() {
    }

    @Override
    public boolean handleMessage(String message) {
        return false;
    }
}
