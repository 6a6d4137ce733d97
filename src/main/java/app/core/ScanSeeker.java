/*
 * Maps times to byte offsets linearly at the first frame's bitrate, and back again. Seek positions
 * are rounded down to whole frames of the first frame's size. When the input length is unknown,
 * the stream is not seekable and every seek goes to the first frame.
 */
package app.core;

/** Seeks in a constant bitrate MP3 stream by scaling time to bytes at its first frame's bitrate. */
public final class ScanSeeker implements SeekTimeMap {
    public final long firstFramePosition;
    public final int frameSize;
    public final int bitrate;
    /** The bytes from the first frame to the end, or -1 when the length is unknown. */
    public final long dataSize;
    public final long durationUs;

    public ScanSeeker(long inputLength, long firstFramePosition, Mp3FrameHeader header) {
        this.firstFramePosition = firstFramePosition;
        this.frameSize = header.frameSize;
        this.bitrate = header.bitrate;
        // With an unknown length, the duration stays at a fixed value instead of being computed.
        if (inputLength == -1) {
            dataSize = -1;
            durationUs = -9223372036854775807L;
        } else {
            // dataSize counts only the bytes after the first frame starts, so any header bytes in
            // front are left out.
            dataSize = inputLength - firstFramePosition;
            durationUs = getTimeUs(inputLength);
        }
    }

    @Override
    public boolean isSeekable() {
        return dataSize != -1;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /** The frame at or before timeUs, and the one after it when timeUs falls inside the frame. */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // With no known size, both seek points are the first frame at time 0.
        if (dataSize == -1) {
            SeekPoint start = new SeekPoint(0, firstFramePosition);
            return new SeekPoints(start, start);
        }
        // This turns bits per second into bytes. Example: 1000000 us at 128000 bits per second
        // gives 16000 bytes.
        long positionOffset = timeUs * bitrate / (1000000L * 8);
        // Round down to a frame boundary, within the data.
        positionOffset = positionOffset / frameSize * frameSize;
        // The clamp keeps the point at the start of a whole frame that lies inside the data. A
        // time past the end lands on the last frame.
        positionOffset = BuildInfo.constrainValue(positionOffset, 0, dataSize - frameSize);
        long seekPosition = firstFramePosition + positionOffset;
        SeekPoint point = new SeekPoint(getTimeUs(seekPosition), seekPosition);
        // Example: firstFramePosition 100 gives a seek at 15946, which is at 990375 us. That is
        // before 1000000, so the frame at 16363 is added as the second point.
        if (point.timeUs >= timeUs || positionOffset == dataSize - frameSize) {
            return new SeekPoints(point, point);
        }
        long nextPosition = seekPosition + frameSize;
        return new SeekPoints(point, new SeekPoint(getTimeUs(nextPosition), nextPosition));
    }

    /** At 128000 bits per second, 16000 bytes after the first frame is 1000000 us. */
    @Override
    public long getTimeUs(long position) {
        // Positions before the first frame map to time 0.
        return Math.max(0, position - firstFramePosition) * 8 * 1000000L / bitrate;
    }

    @Override
    public long getDataEndPosition() {
        return -1;
    }
}
