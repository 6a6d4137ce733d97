/*
 * Peeks ahead without consuming input. It finds the first frame header at or after the peek
 * position, jumps at least one smallest frame ahead, and finds the next header. It then compares
 * the target with both frames' first sample numbers to report that the target was found, lies
 * later or lies earlier.
 */
package app.core;

/**
 * Finds, for a bisecting seek in a FLAC stream, the two frames that follow the input's position
 * and tells where the target sample number lies from them.
 */
public final class BlockIndex implements TimestampSeeker {
    public final StreamMetadata metadata;
    public final int frameStartMarker;

    public BlockIndex(StreamMetadata metadata, int frameStartMarker) {
        this.metadata = metadata;
        this.frameStartMarker = frameStartMarker;
    }

    @Override
    public TimestampSearchResult searchForTimestamp(Input input, long targetSampleNumber) {
        // Returned for an overestimate, since the target then lies before this point.
        long searchPosition = input.getPosition();
        long leftFrameFirstSampleNumber = findNextFrame(input);
        // Read after findNextFrame, which leaves the peek position on the header it found.
        long leftFramePosition = input.getPeekPosition();
        // Moves past the left header so that the second search cannot find the same frame again.
        input.advancePeek(Math.max(FrameHeaderParser.MIN_FRAME_HEADER_SIZE, metadata.minFrameSize));
        long rightFrameFirstSampleNumber = findNextFrame(input);
        long rightFramePosition = input.getPeekPosition();
        // With frames starting at samples 4096 and 8192, target 5000 is found at the left frame,
        // target 9000 continues from the right frame, and target 3000 falls back to the search
        // start.
        if (leftFrameFirstSampleNumber <= targetSampleNumber && rightFrameFirstSampleNumber > targetSampleNumber) {
            return new TimestampSearchResult(TimestampSearchResult.TYPE_TARGET_TIMESTAMP_FOUND, -9223372036854775807L,
                    leftFramePosition);
        } else if (rightFrameFirstSampleNumber <= targetSampleNumber) {
            return new TimestampSearchResult(TimestampSearchResult.TYPE_POSITION_UNDERESTIMATED,
                    rightFrameFirstSampleNumber, rightFramePosition);
        }
        return new TimestampSearchResult(TimestampSearchResult.TYPE_POSITION_OVERESTIMATED,
                leftFrameFirstSampleNumber, searchPosition);
    }

    /**
     * Moves the peek position to the next frame header and gives its first sample number; at the
     * end of the input, the total sample count.
     */
    private long findNextFrame(Input input) {
        ByteReader scratch = new ByteReader(FrameHeaderParser.MAX_FRAME_HEADER_SIZE);
        // Stops while a full minimum header still fits before the end.
        long lastHeaderStart = input.getLength() - FrameHeaderParser.MIN_FRAME_HEADER_SIZE;
        while (input.getPeekPosition() < lastHeaderStart) {
            long peekPosition = input.getPeekPosition();
            // Near the end fewer than the maximum header bytes remain, so only those are peeked.
            int available = (int) Math.min(FrameHeaderParser.MAX_FRAME_HEADER_SIZE, input.getLength() - peekPosition);
            input.peekFully(scratch.data, 0, available);
            // peekFully moves the peek position, so resetting it and advancing by its offset from
            // the read position puts it back on the candidate byte.
            input.resetPeekPosition();
            input.advancePeek((int) (peekPosition - input.getPosition()));
            scratch.setPosition(0);
            scratch.setLimit(available);
            long sampleNumber;
            try {
                sampleNumber = FrameHeaderParser.readSampleNumber(scratch, metadata, frameStartMarker);
            } catch (IndexOutOfBoundsException e) {
                sampleNumber = -1;
            }
            if (sampleNumber != -1 && scratch.position <= available) {
                return sampleNumber;
            }
            // No header starts here, so slide one byte and try again.
            input.advancePeek(1);
        }
        // With no header left, the peek goes to the end and the total sample count is returned as
        // the first sample past the stream's end.
        input.advancePeek((int) (input.getLength() - input.getPeekPosition()));
        return metadata.totalSamples;
    }
}
