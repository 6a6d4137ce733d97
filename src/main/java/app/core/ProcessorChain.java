package app.core;

public final class ProcessorChain {
  public final Processor[] processors; 

  public final HeaderProcessor firstProcessor;

  public final BodyProcessor secondProcessor;

  public ProcessorChain(final Processor... processors) {
    this.firstProcessor = new HeaderProcessor();
    this.secondProcessor = new BodyProcessor();
    // Sized for exactly two entries; the zero-length copy takes nothing from the arguments, so
    // they never take part.
    this.processors = new Processor[2];
    System.arraycopy(processors, 0, this.processors, 0, 0);
    this.processors[0] = this.firstProcessor;
    this.processors[1] = this.secondProcessor;
  }

}
