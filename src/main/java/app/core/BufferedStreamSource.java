package app.core;

public final class BufferedStreamSource extends ChunkSourceBase {

    public BufferedStreamSource(StreamSpec spec,
                                int trackIndex, long seekTimeUs, long windowHintUs) {
        // Passes a lower bound of 6 on overlap to the base class.
        super(value -> spec.toPosition(value),
                new BlockIndex(spec, trackIndex),
                spec.getDurationUs(),
                spec.totalBytes,
                seekTimeUs,
                windowHintUs,
                estimateBlockBudget(spec),
                Math.max(6, spec.overlap));
    }

    private static long estimateBlockBudget(StreamSpec spec) {
        if (spec.maxBlockSize > 0) {
            // Example: maxBlockSize 1000 and overlap 10 give 1010 / 2 + 1 = 506.
            return ((long) spec.maxBlockSize + spec.overlap) / 2L + 1L;
        }

        int blockSamples = spec.sampleCount;
        // Falls back to 4096 samples when the count is non-positive or differs from sampleMax.
        if (spec.sampleCount != spec.sampleMax || spec.sampleCount <= 0) {
            blockSamples = 4096;
        }
        // Example: 4096 samples, 2 channels, 16 bits give 16384 + 64 = 16448 bytes.
        return (long) blockSamples * spec.channelCount * spec.bitsPerSample / 8L + 64L;
    }
}
