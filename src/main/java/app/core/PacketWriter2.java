/*
 * Per-track state that forwards sample metadata to a TrackOutput, using baseTimeUs as the time and
 * syncFlag as the flag.
 */
package app.core;

public final class PacketWriter2 {
    public final TrackOutput sink;

    public int sequence;

    public long startPts;
    public long endPts;

    public boolean dropped;
    public boolean keyFrame;
    public boolean enabled;
    public boolean paused;
    public boolean pending;

    public long lastPts;
    public boolean active;
    public boolean syncFlag;

    public long baseTimeUs;

    public PacketWriter2(TrackOutput sink) {
        this.sink = sink;
    }

    public final void writeSample(int size) {
        // Nothing is written while the base time is unset.
        if (baseTimeUs == -9223372036854775807L) {
            return;
        }
        // Flags is 1 when syncFlag is set, else 0; the long difference is narrowed to int, so
        // startPts 100 and endPts 1100 pass 1000.
        sink.sampleMetadata(
                baseTimeUs,
                syncFlag ? 1 : 0,
                (int) (endPts - startPts),
                size,
                null);
    }
}
