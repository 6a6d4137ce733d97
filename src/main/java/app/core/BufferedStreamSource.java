/*
 * Builds a chunk source for one track of a described stream. It hands the base class a
 * sample-number lookup, a block index, the duration and sample count, the seek and window hints,
 * an estimated byte size per block, and a minimum read size of at least 6.
 */
package app.core;

public final class BufferedStreamSource extends ChunkSourceBase {

    public BufferedStreamSource(StreamMetadata spec,
                                int trackIndex, long seekTimeUs, long windowHintUs) {
        super(value -> spec.getSampleNumber(value),
                new BlockIndex(spec, trackIndex),
                spec.getDurationUs(),
                spec.totalSamples,
                seekTimeUs,
                windowHintUs,
                estimateBlockBudget(spec),
                Math.max(6, spec.minFrameSize));
    }

    /**
     * With a known max frame size, returns the midpoint plus one: frames of 1000 and 3000 give
     * 2001. Otherwise it sizes a raw block. For example, 4096 samples × 2 channels × 16 bits / 8 +
     * 64 = 16448.
     */
    private static long estimateBlockBudget(StreamMetadata spec) {
        if (spec.maxFrameSize > 0) {
            return ((long) spec.maxFrameSize + spec.minFrameSize) / 2L + 1L;
        }

        int blockSamples = spec.minBlockSizeSamples;
        // Variable or unset block sizes fall back to 4096 samples.
        if (spec.minBlockSizeSamples != spec.maxBlockSizeSamples || spec.minBlockSizeSamples <= 0) {
            blockSamples = 4096;
        }
        return (long) blockSamples * spec.channels * spec.bitsPerSample / 8L + 64L;
    }
}
