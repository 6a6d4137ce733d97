/*
 * Reading state with three timestamps, a timestamp adjuster and a scratch byte reader. resetBuffer
 * drops the scratch contents and rewinds the input's peek position.
 */
package app.core;

public final class AdtsReader2 {
    public final TimestampAdjuster headerParser;
    public long lastKeyframeTime;
    public boolean released;
    public boolean needsFlush;
    public boolean hasKeyFrame;
    public long firstTimestamp;
    public long lastTimestamp;
    public final ByteReader scratch;

    public AdtsReader2(int flags) {
        TimestampAdjuster headerParser = new TimestampAdjuster(0L);
        this.headerParser = headerParser;
        // All three timestamps start equal, at one above Long.MIN_VALUE.
        this.firstTimestamp = -9223372036854775807L;
        this.lastTimestamp = -9223372036854775807L;
        this.lastKeyframeTime = -9223372036854775807L;
        this.scratch = new ByteReader();
    }

    public final int resetBuffer(Input input) {
        ByteReader buffer = this.scratch;
        byte[] data = ByteArrays.EMPTY;
        int length = data.length;
        // Points the scratch reader at the shared empty array and zeroes limit and position, so no
        // bytes from earlier reads stay readable.
        buffer.data = data;
        buffer.limit = 0;
        buffer.position = 0;
        this.released = true;
        // Rewinds peeking so later peeks start again from the input's current read position.
        input.resetPeekPosition();
        return 0;
    }
}
