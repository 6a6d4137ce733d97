/*
 * Shared base for audio processors that tracks the configured input and output formats, a pending
 * copy of both, an end-of-input flag and a reusable direct output buffer. configureAndGet records
 * the input format and asks the subclass's onConfigure for the output format; an UNKNOWN result
 * marks the processor inactive. flush drops pending output, copies the current formats into the
 * pending fields and calls onFlush. reset flushes, then drops the reusable buffer and every format
 * before calling onReset. Subclasses write output through replaceOutputBuffer, and callers drain
 * it through getOutput.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AudioProcessorBase implements AudioProcessor {
  public AudioFormatInfo inputFormat;
  public AudioFormatInfo outputAudioFormat;
  public AudioFormatInfo pendingInputFormat;
  public AudioFormatInfo pendingOutputFormat;
  public boolean inputEnded;
  /**
   * Reusable storage kept across outputs. outputBuffer points at it while output waits to be
   * taken, and at EMPTY_BUFFER once getOutput has drained it.
   */
  public ByteBuffer buffer = EMPTY_BUFFER;
  public ByteBuffer outputBuffer = EMPTY_BUFFER;

  public AudioProcessorBase() {
    inputFormat = AudioFormatInfo.UNKNOWN;
    outputAudioFormat = AudioFormatInfo.UNKNOWN;
    pendingInputFormat = AudioFormatInfo.UNKNOWN;
    pendingOutputFormat = AudioFormatInfo.UNKNOWN;
  }

  @Override
  public final AudioFormatInfo configureAndGet(AudioFormatInfo inputFormat) throws UnhandledFormatException2 {
    this.inputFormat = inputFormat;
    this.outputAudioFormat = onConfigure(inputFormat);
    // Callers get UNKNOWN instead of a format when onConfigure decided this processor will not
    // handle the input.
    return isActive() ? this.outputAudioFormat : AudioFormatInfo.UNKNOWN;
  }

  public abstract AudioFormatInfo onConfigure(AudioFormatInfo inputFormat) throws UnhandledFormatException2;

  @Override
  public boolean isActive() {
    return this.outputAudioFormat != AudioFormatInfo.UNKNOWN;
  }

  @Override
  public final void reset() {
    // flush runs first so that it copies the still-configured formats into the pending fields, and
    // onFlush sees that state, before everything below is set to UNKNOWN.
    flush();
    this.buffer = EMPTY_BUFFER;
    this.inputFormat = AudioFormatInfo.UNKNOWN;
    this.outputAudioFormat = AudioFormatInfo.UNKNOWN;
    this.pendingInputFormat = AudioFormatInfo.UNKNOWN;
    this.pendingOutputFormat = AudioFormatInfo.UNKNOWN;
    onReset();
  }


  @Override
  public final void queueEndOfStream() {
    this.inputEnded = true;
    onQueueEndOfStream();
  }

  @Override
  public final void flush() {
    this.outputBuffer = EMPTY_BUFFER;
    this.inputEnded = false;
    this.pendingInputFormat = this.inputFormat;
    this.pendingOutputFormat = this.outputAudioFormat;
    onFlush();
  }

  @Override
  public boolean isEnded() {
    // Ended requires both end of input and that getOutput has taken the last output. A subclass
    // that writes no output after end of stream is therefore ended at once.
    return this.inputEnded && this.outputBuffer == EMPTY_BUFFER;
  }

  @Override
  public ByteBuffer getOutput() {
    ByteBuffer outputBuffer = this.outputBuffer;
    // Taking the buffer clears the field, so each output is returned once and a second call
    // returns EMPTY_BUFFER until new output is written.
    this.outputBuffer = EMPTY_BUFFER;
    return outputBuffer;
  }

  public void onFlush() {
    // Do nothing.
  }

  public void onReset() {
    // Do nothing.
  }

  public void onQueueEndOfStream() {
    // Do nothing.
  }

  public final ByteBuffer replaceOutputBuffer(int outputSize) {
    // A new direct buffer in native byte order is allocated only when the current one is too
    // small. Otherwise clear resets position to 0 and limit to capacity. For example, capacity
    // 4096 with outputSize 1024 reuses the same buffer.
    if (this.buffer.capacity() < outputSize) {
      this.buffer = ByteBuffer.allocateDirect(outputSize)
          .order(ByteOrder.nativeOrder());
    } else {
      ((Buffer) this.buffer).clear();
    }
    this.outputBuffer = this.buffer;
    return this.buffer;
  }
}
