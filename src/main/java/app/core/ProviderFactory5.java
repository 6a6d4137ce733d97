/*
 * Factory that builds a new AdSignalGenerator on every get and ignores its constructor argument.
 */
package app.core;

public final class ProviderFactory5 implements Factory {
  public ProviderFactory5(SignalSource signalSource) {

  }

  @Override
  public final Object get() {
    return new AdSignalGenerator();
  }
}
