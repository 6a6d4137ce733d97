/*
 * Describes one stage of a PCM audio chain. A caller first configures it to learn the output
 * format, then queues input and drains getOutput, and finally signals the end of the stream.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Takes PCM audio in, changes it (encoding, silence, ...) and hands it out again, in the format
 * it reported when configured.
 */
public interface AudioProcessor {
    /** An empty direct buffer in native order, handed out when there is no output. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Sets the input format; the output format, or AudioFormatInfo.UNKNOWN when inactive. */
    AudioFormatInfo configureAndGet(AudioFormatInfo inputAudioFormat) throws UnhandledFormatException2;

    boolean isActive();

    /** Queues the remaining bytes of the buffer; they are all consumed. */
    void queueInput(ByteBuffer buffer);

    void queueEndOfStream();

    /** The output so far; later calls give EMPTY_BUFFER until more input is queued. */
    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
