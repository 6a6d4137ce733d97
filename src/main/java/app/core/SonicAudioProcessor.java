/*
 * Changes the speed and pitch of 16-bit sample audio through an AudioTimeStretcher. queueInput
 * records the sample rate and channel count, and flush builds a fresh stretcher with the current
 * speed and pitch. setBuffer feeds input bytes and copies processed frames into a reusable direct
 * buffer, which getBuffer hands out once. reset drains the stretcher and sets inputEnded, after
 * which isEndOfStream reports true once no output frames remain. flush must run before setBuffer
 * or reset, because both use the stretcher it creates.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SonicAudioProcessor implements DecoderBuffer {

    /**
     * Stays -1 until queueInput configures a format, and release sets it back to -1.
     */
    public int channelCount = -1;
    public long totalInputBytes;
    public long totalOutputBytes;
    public int inputSampleRate;
    /**
     * Despite its name, this holds processed output; shortBuffer is a view over it, so the two are
     * always replaced together.
     */
    public ByteBuffer inputBuffer;
    public ByteBuffer outputBuffer;
    public boolean inputEnded;
    public AudioTimeStretcher sonic;
    public ShortBuffer shortBuffer;
    /**
     * Speed and pitch reach the stretcher only in flush, so a change takes effect after the next
     * flush.
     */
    public float speed = 1.0f;
    public float pitch = 1.0f;

    public SonicAudioProcessor() {
        this.inputSampleRate = -1;
        this.inputBuffer = DecoderBuffer.EMPTY_BUFFER;
        this.shortBuffer = this.inputBuffer.asShortBuffer();
        this.outputBuffer = this.inputBuffer;
    }

    @Override
    public final void flush() {
        this.sonic = new AudioTimeStretcher(this.inputSampleRate, this.channelCount);
        AudioTimeStretcher sonic = this.sonic;
        float f = this.speed;
        sonic.speed = f;
        sonic.pitch = this.pitch;
        this.outputBuffer = DecoderBuffer.EMPTY_BUFFER;
        this.totalInputBytes = 0;
        this.totalOutputBytes = 0;
        this.inputEnded = false;
    }

    @Override
    public final boolean isReady() {
        // Active only when speed or pitch is at least 0.01 away from 1: a speed of 1.005 counts as
        // unchanged, while 1.02 does not.
        return Math.abs(this.speed - 1.0f) >= 0.01f || Math.abs(this.pitch - 1.0f) >= 0.01f;
    }

    @Override
    public final boolean isEndOfStream() {
        boolean z = true;
        if (!this.inputEnded) {
            return false;
        }
        // A null stretcher with inputEnded set counts as fully drained.
        if (this.sonic != null) {
            AudioTimeStretcher audioTimeStretcher = this.sonic;
            if (audioTimeStretcher.outputFrameCount != 0) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void release() {
        this.sonic = null;
        this.inputBuffer = DecoderBuffer.EMPTY_BUFFER;
        // Recreating the view over EMPTY_BUFFER makes the next setBuffer allocate a new buffer of
        // the size it needs.
        this.shortBuffer = this.inputBuffer.asShortBuffer();
        this.outputBuffer = this.inputBuffer;
        this.channelCount = -1;
        this.inputSampleRate = -1;
        this.totalInputBytes = 0;
        this.totalOutputBytes = 0;
        this.inputEnded = false;
    }

    @Override
    public final void reset() {
        // Requires a prior flush, since `sonic` is null until then. The expected output is
        // outputFrameCount + (inputFrameCount / (rate/pitch) + pitchFrameCount) / pitch, rounded. For
        // example, 1000 input frames at rate 2 and pitch 1 give 500.
        AudioTimeStretcher audioTimeStretcher = this.sonic;
        int i = audioTimeStretcher.inputFrameCount;
        float f = (float) i;
        float f2 = audioTimeStretcher.speed;
        float f3 = audioTimeStretcher.pitch;
        i = audioTimeStretcher.outputFrameCount
                + (int) (((f / (f2 / f3)) + ((float) audioTimeStretcher.pitchFrameCount))
                / f3 + 0.5f);
        int i2 = audioTimeStretcher.maxRequiredFrameCount;
        // Pads with 2 × maxRequiredFrameCount frames of silence so the remaining input gets processed.
        audioTimeStretcher.ensureOutputCapacity(((i2 + i2) + audioTimeStretcher.inputFrameCount));
        int i3 = 0;
        while (i3 < (audioTimeStretcher.maxRequiredFrameCount + audioTimeStretcher.maxRequiredFrameCount) * audioTimeStretcher.channelCount) {
            // Zeroes the padding right after the queued input frames in the stretcher's
            // outputBuffer array, where setBuffer also places input.
            audioTimeStretcher.outputBuffer[(audioTimeStretcher.inputFrameCount * audioTimeStretcher.channelCount) + i3] = (short) 0;
            i3++;
        }
        audioTimeStretcher.inputFrameCount += audioTimeStretcher.maxRequiredFrameCount + audioTimeStretcher.maxRequiredFrameCount;
        audioTimeStretcher.processStreamInput();
        // Trims the result to the expected count so the padded silence adds no frames beyond it.
        if (audioTimeStretcher.outputFrameCount > i) {
            audioTimeStretcher.outputFrameCount = i;
        }
        // Clears all pending input state, so input queued after the drain starts empty.
        audioTimeStretcher.inputFrameCount = 0;
        audioTimeStretcher.remainingInputToCopyBufferSize = 0;
        audioTimeStretcher.pitchFrameCount = 0;
        this.inputEnded = true;
    }

    @Override
    public final boolean queueInput(int sampleRate, int channelCount, int encoding) throws UnhandledFormatException {
        // Returns true only when the rate or channel count changes; an identical format returns
        // false, and any encoding other than 2 throws.
        if (encoding != 2) {
            throw new UnhandledFormatException(sampleRate, channelCount, encoding);
        } else if (this.inputSampleRate == sampleRate && this.channelCount == channelCount) {
            return false;
        } else {
            this.inputSampleRate = sampleRate;
            this.channelCount = channelCount;
            return true;
        }
    }

    @Override
    public final void setBuffer(ByteBuffer buffer) {
        // An empty buffer skips the input step but still collects pending output below.
        if (buffer.hasRemaining()) {
            ShortBuffer asShortBuffer = buffer.asShortBuffer();
            int remaining = buffer.remaining();
            this.totalInputBytes += remaining;
            AudioTimeStretcher audioTimeStretcher = this.sonic;
            int i2 = audioTimeStretcher.channelCount;
            // Counts whole frames: 4096 bytes of stereo give 2048 shorts and 1024 frames. The copy
            // below then moves (1024 × 2 << 1) / 2 = 2048 shorts.
            int frameCount = asShortBuffer.remaining() / i2;
            int i3 = (frameCount * i2) << 1;
            audioTimeStretcher.ensureOutputCapacity(frameCount);
            asShortBuffer.get(audioTimeStretcher.outputBuffer, audioTimeStretcher.inputFrameCount * audioTimeStretcher.channelCount, i3 / 2);
            audioTimeStretcher.inputFrameCount += frameCount;
            audioTimeStretcher.processStreamInput();
            // Marks the whole buffer consumed, including any trailing bytes that do not form a
            // full frame.
            buffer.position(buffer.position() + remaining);
        }
        // Two bytes per sample: 300 stereo frames give 300 × 2 × 2 = 1200 bytes.
        int outputBytes = this.sonic.outputFrameCount * this.channelCount * 2;
        if (outputBytes > 0) {
            // The buffer grows only when it is too small. Direct native-order allocation makes the
            // shorts written match the platform byte layout.
            if (this.inputBuffer.capacity() < outputBytes) {
                this.inputBuffer = ByteBuffer.allocateDirect(outputBytes).order(
                        ByteOrder.nativeOrder());
                this.shortBuffer = this.inputBuffer.asShortBuffer();
            } else {
                this.inputBuffer.clear();
                this.shortBuffer.clear();
            }
            AudioTimeStretcher audioTimeStretcher2 = this.sonic;
            ShortBuffer shortBuffer = this.shortBuffer;
            int remaining2 = shortBuffer.remaining() / audioTimeStretcher2.channelCount;
            // The buffer holds at least outputBytes, so min takes every pending frame, and the
            // arraycopy shifts any remainder to the front.
            int min = Math.min(remaining2, audioTimeStretcher2.outputFrameCount);
            shortBuffer.put(audioTimeStretcher2.inputBuffer, 0, min * audioTimeStretcher2.channelCount);
            audioTimeStretcher2.outputFrameCount -= min;
            System.arraycopy(
                    audioTimeStretcher2.inputBuffer,
                    min * audioTimeStretcher2.channelCount, audioTimeStretcher2.inputBuffer, 0,
                    audioTimeStretcher2.outputFrameCount * audioTimeStretcher2.channelCount);
            this.totalOutputBytes += outputBytes;
            // The limit exposes only the bytes just written, even when the buffer is larger.
            this.inputBuffer.limit(outputBytes);
            this.outputBuffer = this.inputBuffer;
        }
    }

    @Override
    public final int getIndex() {
        return this.channelCount;
    }

    @Override
    public final int getStatus() {
        return 2;
    }

    @Override
    public final ByteBuffer getBuffer() {
        // Swaps in EMPTY_BUFFER so each processed chunk is returned only once.
        ByteBuffer byteBuffer = this.outputBuffer;
        this.outputBuffer = DecoderBuffer.EMPTY_BUFFER;
        return byteBuffer;
    }
}
