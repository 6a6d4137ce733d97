/*
 * Audio stage that removes long silences from 16-bit PCM, keeps short padding around them and
 * counts the frames it drops. A sample counts as loud when its magnitude exceeds 1024. queueInput
 * runs a three-state machine held in state: 0 passes loud audio through, 1 collects quiet audio
 * into pendingBuffer until 150 ms have built up, and 2 discards further silence while
 * paddingBuffer keeps its latest 20 ms. onFlush sizes both buffers from the input format when
 * enabled and resets the state; onReset empties them again.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SilenceTrimmingProcessor extends AudioProcessorBase {
    /**
     * Becomes true once any bytes have been written to the output since the last flush. It decides
     * whether a trimmed silence keeps padding on both sides or only at its end.
     */
    public boolean noiseOutput;
    /**
     * Bytes per frame, taken from the input format's channelMask field in onFlush; every trim
     * position is rounded to a multiple of it.
     */
    public int frameSize;
    /**
     * Frames dropped as silence since the last flush.
     */
    public long skippedFrames;
    public int paddingSize;
    /**
     * Number of bytes of pendingBuffer filled while in state 1.
     */
    public int pendingSize;
    /**
     * 0 means passing loud audio, 1 means possibly silent, 2 means silent.
     */
    public int state;
    public boolean enabled;
    public byte[] pendingBuffer;
    /**
     * Both buffers start empty and get their real sizes in onFlush.
     */
    public byte[] paddingBuffer = pendingBuffer = BuildInfo.EMPTY_BYTES;

    // Returns the frame-aligned position of the first sample above the silence threshold, or the limit.
    public final int findNoisePosition(ByteBuffer buffer) {
        // Steps two bytes at a time because samples are 16-bit. A hit is rounded down to the start
        // of its frame, so with frameSize 4 a loud sample at byte 10 returns 8.
        for (int position = buffer.position(); position < buffer.limit(); position += 2) {
            if (Math.abs(buffer.getShort(position)) > 1024) {
                int frameSize = this.frameSize;
                return position / frameSize * frameSize;
            }
        }
        return buffer.limit();
    }

    @Override
    public final void onFlush() {
        // Buffers are resized only when enabled, and reallocated only if the needed length has
        // changed.
        if (enabled) {
            AudioFormatInfo format = this.inputFormat;
            int bytesPerFrame = format.channelMask;
            frameSize = bytesPerFrame;
            long sampleRate = format.sampleRate;
            // pendingBuffer holds 150 ms of frames; at 44100 Hz with 4-byte frames that is 6615
            // frames, or 26460 bytes.
            int pendingLength = (int) (150000L * sampleRate / 1000000L) * bytesPerFrame;
            if (pendingBuffer.length != pendingLength) {
                pendingBuffer = new byte[pendingLength];
            }
            // paddingBuffer holds 20 ms, which is 882 frames or 3528 bytes at the same rate.
            int paddingLength = (int) (sampleRate * 20000L / 1000000L) * bytesPerFrame;
            paddingSize = paddingLength;
            if (paddingBuffer.length != paddingLength) {
                paddingBuffer = new byte[paddingLength];
            }
        }
        // Every flush restarts in the loud state, with no pending data and a zero skipped count.
        state = 0;
        skippedFrames = 0L;
        pendingSize = 0;
        noiseOutput = false;
    }

    @Override
    public final void queueInput(ByteBuffer buffer) {
        // Loops only while the previous output has been fully read, so each pass produces at most
        // one output buffer and a later call resumes in the saved state.
        while (buffer.hasRemaining() && !outputBuffer.hasRemaining()) {
            int state = this.state;
            if (state != 0) {
                if (state != 1) {
                    // Silent: skip input while keeping the latest padding.
                    int limit = buffer.limit();
                    // Input is cut at the first loud frame. Everything before that point is
                    // counted as skipped and folded into the rolling padding.
                    int noisePosition = findNoisePosition(buffer);
                    ((Buffer) buffer).limit(noisePosition);
                    this.skippedFrames += (long) (buffer.remaining() / frameSize);
                    updatePadding(buffer, paddingBuffer, this.paddingSize);
                    // Loud audio has arrived: the last 20 ms of silence is emitted as a lead-in,
                    // state returns to 0, and the limit is restored so the loud bytes are read
                    // next.
                    if (noisePosition < limit) {
                        output(paddingBuffer, this.paddingSize);
                        this.state = 0;
                        ((Buffer) buffer).limit(limit);
                    }
                    continue;
                }
                // Possibly silent: collect input until it is long enough to count as silence.
                int limit = buffer.limit();
                int noisePosition = findNoisePosition(buffer);
                int available = noisePosition - buffer.position();
                byte[] pendingBuffer = this.pendingBuffer;
                int length = pendingBuffer.length;
                int pendingSize = this.pendingSize;
                int free = length - pendingSize;
                // If the quiet run ends in loud audio before it fills the remaining space, the
                // silence is too short to trim. The collected bytes are emitted unchanged, and
                // state 0 handles the quiet and loud bytes still in the input.
                if (noisePosition < limit && available < free) {
                    output(pendingBuffer, pendingSize);
                    this.pendingSize = 0;
                    this.state = 0;
                    continue;
                }
                // Only as much quiet input as fits is copied, and the limit is narrowed so that no
                // input remains for updatePadding afterwards.
                int min = Math.min(available, free);
                ((Buffer) buffer).limit(buffer.position() + min);
                buffer.get(this.pendingBuffer, this.pendingSize, min);
                int filled = this.pendingSize + min;
                this.pendingSize = filled;
                byte[] pending = this.pendingBuffer;
                // 150 ms of silence has been collected. If audio was output before, the first 20
                // ms are emitted as a tail after it and two paddings are left out of the skipped
                // count; otherwise only the trailing padding is left out. At 44100 Hz with 4-byte
                // frames, 26460 - 7056 bytes gives 4851 skipped frames.
                if (filled == pending.length) {
                    if (noiseOutput) {
                        output(pending, this.paddingSize);
                        long skippedFrames = this.skippedFrames;
                        filled = this.pendingSize;
                        int paddingSize = this.paddingSize;
                        this.skippedFrames = skippedFrames + (filled - (paddingSize + paddingSize)) / frameSize;
                    } else {
                        this.skippedFrames += (long) ((filled - this.paddingSize) / frameSize);
                    }
                    // With no input remaining, this copies the last paddingSize bytes of
                    // pendingBuffer into paddingBuffer before entering state 2.
                    updatePadding(buffer, this.pendingBuffer, filled);
                    this.pendingSize = 0;
                    this.state = 2;
                }
                ((Buffer) buffer).limit(limit);
                continue;
            }
            // Noisy: pass input through up to the last loud sample.
            int limit = buffer.limit();
            ((Buffer) buffer).limit(Math.min(limit, buffer.position() + this.pendingBuffer.length));
            // Scans backward over at most pendingBuffer.length bytes for the last loud sample.
            // noiseEnd is the end of that sample's frame, so frameSize 4 with a loud sample at
            // byte 10 gives 12.
            int scan = buffer.limit();
            int noiseEnd;
            while (true) {
                scan -= 2;
                if (scan < buffer.position()) {
                    noiseEnd = buffer.position();
                    break;
                }
                if (Math.abs(buffer.getShort(scan)) > 1024) {
                    int frameSize = this.frameSize;
                    noiseEnd = scan / frameSize * frameSize + frameSize;
                    break;
                }
            }
            // No loud sample in the window means the audio may be turning silent. Nothing is
            // consumed, and state 1 rereads the same bytes.
            if (noiseEnd == buffer.position()) {
                this.state = 1;
            } else {
                ((Buffer) buffer).limit(noiseEnd);
                // Only bytes up to the end of the last loud frame pass through; the quiet tail
                // stays in the input for a later pass.
                int remaining = buffer.remaining();
                ((Buffer) replaceOutputBuffer(remaining).put(buffer)).flip();
                if (remaining > 0) {
                    noiseOutput = true;
                }
            }
            ((Buffer) buffer).limit(limit);
        }
    }

    /**
     * Keeps paddingBuffer as the most recent paddingSize bytes: the last (paddingSize - min) bytes
     * of source before end, followed by the last min bytes of the input. All remaining input is
     * consumed. With paddingSize 8 and 3 input bytes, 5 bytes come from source and 3 from the
     * input. When source is paddingBuffer itself the copy shifts it left, which System.arraycopy
     * handles for overlapping ranges.
     */
    public final void updatePadding(ByteBuffer buffer, byte[] source, int end) {
        int min = Math.min(buffer.remaining(), paddingSize);
        int kept = paddingSize - min;
        System.arraycopy(source, end - kept, paddingBuffer, 0, kept);
        ((Buffer) buffer).position(buffer.limit() - min);
        buffer.get(paddingBuffer, kept, min);
    }

    /**
     * Replaces the output buffer with the first length bytes of data, flipped for reading; any
     * non-empty write sets noiseOutput.
     */
    public final void output(byte[] data, int length) {
        ((Buffer) replaceOutputBuffer(length).put(data, 0, length)).flip();
        if (length > 0) {
            noiseOutput = true;
        }
    }

    @Override
    public final void onReset() {
        // Disables trimming and drops both buffers; padding stays zero until a flush resizes it.
        enabled = false;
        paddingSize = 0;
        paddingBuffer = pendingBuffer = BuildInfo.EMPTY_BYTES;
    }

    @Override
    public final void onQueueEndOfStream() {
        int pendingSize = this.pendingSize;
        // At end of stream, quiet bytes still pending are emitted rather than lost.
        if (pendingSize > 0) {
            output(pendingBuffer, pendingSize);
        }
        // If nothing was ever output, the padding frames are added to the skipped count as well.
        if (!noiseOutput) {
            skippedFrames += (long) (paddingSize / frameSize);
        }
    }

    @Override
    public final AudioFormatInfo onConfigure(AudioFormatInfo format) throws UnhandledFormatException2 {
        // The two-byte sample scans assume the only accepted encoding, 2, and any other encoding
        // throws. When disabled, the stage reports UNKNOWN.
        if (format.encoding != 2) {
            throw new UnhandledFormatException2(format);
        }
        if (enabled) {
            return format;
        }
        return AudioFormatInfo.UNKNOWN;
    }

    @Override
    public final boolean isActive() {
        return enabled;
    }
}
