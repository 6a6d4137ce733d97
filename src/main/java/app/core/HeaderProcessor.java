/*
 * Pass-through stage. queueInput records the format, setBuffer copies each input into a new output
 * buffer, and getBuffer hands that output over once. reset marks the input as ended, and
 * isEndOfStream becomes true once the output has also been taken. flush clears both, and release
 * also forgets the format.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The first processor of the audio chain, the silence skipper. Skipping silence is off, so it
 * reports itself inactive and hands its 16-bit PCM input out unchanged.
 */
public final class HeaderProcessor implements DecoderBuffer {
    /** -1 means no format has been configured yet. */
    public int sampleRate = -1;
    public int channelCount = -1;
    public ByteBuffer outputBuffer = DecoderBuffer.EMPTY_BUFFER;
    public boolean inputEnded;

    /** Configures the input format; true when it changed, after which a flush must follow. */
    @Override
    public final boolean queueInput(int sampleRate, int channelCount, int encoding) throws UnhandledFormatException {
        // Only encoding 2 is accepted; any other encoding throws before the stored format changes.
        if (encoding != 2) {
            throw new UnhandledFormatException(sampleRate, channelCount, encoding);
        }
        if (this.sampleRate == sampleRate && this.channelCount == channelCount) {
            return false;
        }
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        return true;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final int getIndex() {
        // The configured channel count, or -1 before configuration and after release.
        return channelCount;
    }

    @Override
    public final int getStatus() {
        return 2;
    }

    /** Takes all remaining bytes of the buffer as the next output. */
    @Override
    public final void setBuffer(ByteBuffer buffer) {
        int remaining = buffer.remaining();
        // An empty input leaves the current output in place.
        if (remaining == 0) {
            return;
        }
        // A direct buffer in native order. put consumes the input up to its limit, and flip makes
        // the copy readable from position 0. Only one output is held, so a second setBuffer before
        // getBuffer replaces the first.
        ByteBuffer output = ByteBuffer.allocateDirect(remaining).order(ByteOrder.nativeOrder());
        output.put(buffer).flip();
        outputBuffer = output;
    }

    /** Marks the end of the input. */
    @Override
    public final void reset() {
        inputEnded = true;
    }

    /** The output so far; later calls give EMPTY_BUFFER until more input is given. */
    @Override
    public final ByteBuffer getBuffer() {
        ByteBuffer output = outputBuffer;
        outputBuffer = DecoderBuffer.EMPTY_BUFFER;
        return output;
    }

    @Override
    public final boolean isEndOfStream() {
        return inputEnded && outputBuffer == DecoderBuffer.EMPTY_BUFFER;
    }

    @Override
    public final void flush() {
        outputBuffer = DecoderBuffer.EMPTY_BUFFER;
        inputEnded = false;
    }

    @Override
    public final void release() {
        flush();
        // With the format forgotten, the next queueInput returns true whatever format it is given.
        sampleRate = -1;
        channelCount = -1;
    }
}
