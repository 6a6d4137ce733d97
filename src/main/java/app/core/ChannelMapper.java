/*
 * Copies chosen 16-bit samples out of interleaved PCM frames, in the order a channel map gives.
 * queueInput moves the pending map from outputMap into activeMap, checks it against the channel
 * count and decides whether remapping is needed. setBuffer then fills a reusable direct buffer
 * that getBuffer hands out once. reset and isEndOfStream mark and report the end of input, while
 * release also drops the configuration.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class ChannelMapper implements DecoderBuffer {

    public boolean pending;
    public ByteBuffer outputBuffer;
    public ByteBuffer buffer;
    public int[] activeMap;
    public int[] outputMap;
    public int inputChannelCount;
    public int outputChannelCount;
    public boolean endOfStream;

    public ChannelMapper() {
        outputBuffer = EMPTY_BUFFER;
        buffer = outputBuffer;
        inputChannelCount = -1;
        outputChannelCount = -1;
    }

    @Override
    public int getIndex() {
        // Without an active map this returns the stored inputChannelCount, which is -1 before any
        // configuration.
        return activeMap == null ? inputChannelCount : activeMap.length;
    }

    @Override
    public int getStatus() {
        return 2;
    }

    @Override
    public boolean queueInput(int inputChannelCount, int outputChannelCount, int encoding) throws UnhandledFormatException {
        // The map is compared before it is adopted, so a new map is reported as a change even when
        // the channel counts stay the same.
        final boolean configChanged = !Arrays.equals(outputMap, activeMap);
        activeMap = outputMap;
        if (activeMap == null) {
            endOfStream = false;
            return configChanged;
        }
        if (encoding != 2) {
            throw new UnhandledFormatException(inputChannelCount, outputChannelCount, encoding);
        }
        // With the same map and the same counts there is nothing to reconfigure.
        if (!configChanged && this.outputChannelCount == inputChannelCount && this.inputChannelCount == outputChannelCount) {
            return false;
        }
        // The counts are swapped here: the first argument goes to this.outputChannelCount and the
        // second to this.inputChannelCount, which setBuffer uses as the frame width.
        this.outputChannelCount = inputChannelCount;
        this.inputChannelCount = outputChannelCount;
        // Remapping is needed when the map changes the channel count or moves any channel; with 2
        // channels, {0,1} leaves this false while {1,0} sets it in the loop.
        endOfStream = outputChannelCount != activeMap.length;
        for (int i = 0; i < activeMap.length; i++) {
            final int index = activeMap[i];
            // Each entry must name an existing input channel, so an index equal to or above the
            // count rejects the format.
            if (index >= outputChannelCount) {
                throw new UnhandledFormatException(inputChannelCount, outputChannelCount, 2);
            }
            endOfStream |= index != i;
        }
        return true;
    }

    @Override
    public void reset() {
        pending = true;
    }

    @Override
    public boolean isReady() {
        return endOfStream;
    }

    @Override
    public boolean isEndOfStream() {
        return pending && buffer == EMPTY_BUFFER;
    }

    @Override
    public ByteBuffer getBuffer() {
        final ByteBuffer buffer = this.buffer;
        // Each output is handed out at most once, and later calls get EMPTY_BUFFER until setBuffer
        // runs again.
        this.buffer = EMPTY_BUFFER;
        return buffer;
    }

    @Override
    public void setBuffer(ByteBuffer buffer) {
        int position = buffer.position();
        final int limit = buffer.limit();
        // Whole frames of 2 bytes per channel are multiplied by the map length; for example, 12
        // bytes with 3 channels make 2 frames, and a 2-entry map turns them into 4 samples, or 8
        // output bytes.
        final int remaining = (limit - position) / (2 * inputChannelCount) * activeMap.length;
        final int outputSize = remaining * 2;
        // The buffer is reused when it is large enough, so a buffer that getBuffer returned
        // earlier is overwritten.
        if (outputBuffer.capacity() < outputSize) {
            outputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) outputBuffer).clear();
        }
        for (int stride = 2 * inputChannelCount; position < limit; position += stride) {
            for (int channelIndex : activeMap) {
                // Absolute reads leave the input position alone, and it is moved to limit
                // afterwards to mark the whole input as consumed.
                outputBuffer.putShort(buffer.getShort(position + 2 * channelIndex));
            }
        }
        ((Buffer) buffer).position(limit);
        ((Buffer) outputBuffer).flip();
        this.buffer = outputBuffer;
    }

    @Override
    public void flush() {
        buffer = EMPTY_BUFFER;
        pending = false;
    }

    @Override
    public void release() {
        flush();
        // The counts go back to -1 and the map to null, so the next queueInput always
        // reconfigures.
        outputBuffer = EMPTY_BUFFER;
        inputChannelCount = -1;
        outputChannelCount = -1;
        activeMap = null;
        endOfStream = false;
    }
}
