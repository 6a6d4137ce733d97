package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AudioProcessorBase implements AudioProcessor {
  public AudioFormat inputAudioFormat;
  public AudioFormat outputAudioFormat;
  public AudioFormat pendingInputFormat;
  public AudioFormat pendingOutputFormat;
  public boolean inputEnded;
  public ByteBuffer buffer = EMPTY_BUFFER;
  public ByteBuffer outputBuffer = EMPTY_BUFFER;

  public AudioProcessorBase() {
    inputAudioFormat = AudioFormat.NOT_SET;
    outputAudioFormat = AudioFormat.NOT_SET;
    pendingInputFormat = AudioFormat.NOT_SET;
    pendingOutputFormat = AudioFormat.NOT_SET;
  }

  @Override
  public final AudioFormat configureAndGet(AudioFormat inputAudioFormat) throws AudioProcessingException {
    this.inputAudioFormat = inputAudioFormat;
    this.outputAudioFormat = configure(inputAudioFormat);
    return isActive() ? this.outputAudioFormat : AudioFormat.NOT_SET;
  }

  public abstract AudioFormat configure(AudioFormat inputAudioFormat) throws AudioProcessingException;

  @Override
  public boolean isActive() {
    return this.outputAudioFormat != AudioFormat.NOT_SET;
  }

  @Override
  public final void reset() {
    flush();
    this.buffer = EMPTY_BUFFER;
    this.inputAudioFormat = AudioFormat.NOT_SET;
    this.outputAudioFormat = AudioFormat.NOT_SET;
    this.pendingInputFormat = AudioFormat.NOT_SET;
    this.pendingOutputFormat = AudioFormat.NOT_SET;
    onFlush();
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
    this.pendingInputFormat = this.inputAudioFormat;
    this.pendingOutputFormat = this.outputAudioFormat;
    onReset();
  }

  @Override
  public boolean isEnded() {
    return this.inputEnded && this.outputBuffer == EMPTY_BUFFER;
  }

  @Override
  public ByteBuffer getOutput() {
    ByteBuffer outputBuffer = this.outputBuffer;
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
