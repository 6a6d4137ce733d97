/*
 * Holds a fixed pair of processors, a header processor followed by a Sonic audio processor, in a
 * two-slot array.
 */
package app.core;

public final class ProcessorChain {
  public final DecoderBuffer[] processors; 

  public final HeaderProcessor firstProcessor;

  public final SonicAudioProcessor secondProcessor;

  public ProcessorChain(final DecoderBuffer... processors) {
    this.firstProcessor = new HeaderProcessor();
    this.secondProcessor = new SonicAudioProcessor();
    this.processors = new DecoderBuffer[2];
    // The copy length is 0, so nothing from the varargs array is copied; only the two processors
    // created here end up in the array.
    System.arraycopy(processors, 0, this.processors, 0, 0);
    this.processors[0] = this.firstProcessor;
    this.processors[1] = this.secondProcessor;
  }

}
