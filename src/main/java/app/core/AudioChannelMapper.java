/*
 * Converts raw PCM audio into two-byte samples: queueInput selects one of the accepted sample
 * formats, setBuffer converts all remaining input into a reused direct output buffer, and
 * getBuffer hands that result out once. Mode 2 is accepted but leaves the processor inactive, so
 * isReady is false and setBuffer throws for it. reset marks end of stream, which isEndOfStream
 * reports only after the last output has been taken; release returns every field to its
 * unconfigured state.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AudioChannelMapper implements DecoderBuffer {
    public int sampleRate = -1;
    public int encoding = -1;
    /**
     * 0 means no format is set; release restores it, and isReady treats it as inactive.
     */
    public int channelMode = 0;
    public ByteBuffer outputBuffer;
    /**
     * Output produced by setBuffer and not yet taken by getBuffer; EMPTY_BUFFER means nothing is
     * waiting.
     */
    public ByteBuffer pendingOutput = DecoderBuffer.EMPTY_BUFFER;
    public boolean endOfStream;

    public AudioChannelMapper() {
        outputBuffer = pendingOutput;
    }

    @Override
    public final boolean queueInput(int sampleRate, int encoding, int channelMode) throws UnhandledFormatException {
        // Only four modes are accepted; any other value throws before any field changes.
        if (channelMode != 3 && channelMode != 2 && channelMode != Integer.MIN_VALUE && channelMode != 1073741824) {
            throw new UnhandledFormatException(sampleRate, encoding, channelMode);
        }
        // Returns false when the format is unchanged so callers can skip reconfiguring; true
        // signals a new format.
        if (this.sampleRate == sampleRate && this.encoding == encoding && this.channelMode == channelMode) {
            return false;
        }
        this.sampleRate = sampleRate;
        this.encoding = encoding;
        this.channelMode = channelMode;
        // Mode 2 needs no conversion, so the previous output buffer is dropped.
        if (channelMode == 2) {
            outputBuffer = DecoderBuffer.EMPTY_BUFFER;
        }
        return true;
    }

    @Override
    public final void setBuffer(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;

        // Calculate output size based on channel mode
        int outputSize;
        // Output is two bytes per sample; for 12 input bytes, mode 3 gives 24, mode 1073741824
        // gives 6 and Integer.MIN_VALUE gives (12 / 3) * 2 = 8.
        switch (channelMode) {
            case 3:    // ENCODING_PCM_8BIT
                outputSize = remaining * 2;
                break;
            case 1073741824:  // ENCODING_PCM_32BIT
                outputSize = remaining / 2;
                break;
            case Integer.MIN_VALUE:  // ENCODING_PCM_24BIT
                outputSize = (remaining / 3) * 2;
                break;
            default:
                throw new IllegalStateException();
        }

        // Allocate or reuse output buffer
        if (outputBuffer.capacity() < outputSize) {
            outputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) outputBuffer).clear();
        }

        // Convert each sample to 16-bit output
        switch (channelMode) {
            case 3:    // ENCODING_PCM_8BIT
                for (int i = position; i < limit; i++) {
                    // Convert from unsigned to signed by subtracting 128
                    outputBuffer.put((byte) 0);
                    outputBuffer.put((byte)((inputBuffer.get(i) & 0xFF) - 128));
                }
                break;

            case 1073741824:  // ENCODING_PCM_32BIT
                for (int i = position; i < limit; i += 4) {
                    // Keeps only bytes 2 and 3 of each four-byte sample and discards bytes 0 and
                    // 1.
                    outputBuffer.put(inputBuffer.get(i + 2));
                    outputBuffer.put(inputBuffer.get(i + 3));
                }
                break;

            case Integer.MIN_VALUE:  // ENCODING_PCM_24BIT
                for (int i = position; i < limit; i += 3) {
                    // Keeps bytes 1 and 2 of each three-byte sample and discards byte 0.
                    outputBuffer.put(inputBuffer.get(i + 1));
                    outputBuffer.put(inputBuffer.get(i + 2));
                }
                break;

            default:
                throw new IllegalStateException();
        }

        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) outputBuffer).flip();
        pendingOutput = outputBuffer;
    }

    @Override
    public final ByteBuffer getBuffer() {
        // Each result is returned once; later calls get EMPTY_BUFFER until setBuffer runs again.
        ByteBuffer output = pendingOutput;
        pendingOutput = DecoderBuffer.EMPTY_BUFFER;
        return output;
    }

    @Override
    public final int getIndex() {
        // Reports the encoding argument last passed to queueInput, or -1 when unconfigured.
        return encoding;
    }

    @Override
    public final void reset() {
        // Only flags end of input; output already pending stays until getBuffer takes it.
        endOfStream = true;
    }

    @Override
    public final void flush() {
        pendingOutput = DecoderBuffer.EMPTY_BUFFER;
        endOfStream = false;
    }

    @Override
    public final void release() {
        flush();
        outputBuffer = DecoderBuffer.EMPTY_BUFFER;
        sampleRate = -1;
        encoding = -1;
        channelMode = 0;
    }

    @Override
    public final boolean isReady() {
        return channelMode != 0 && channelMode != 2;
    }

    @Override
    public final boolean isEndOfStream() {
        // True only once end of stream is flagged and the last output has been taken.
        return endOfStream && pendingOutput == DecoderBuffer.EMPTY_BUFFER;
    }

    @Override
    public final int getStatus() {
        return 2;
    }
}
