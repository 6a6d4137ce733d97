package app.core;

/**
 * Factory whose get returns a new PairHolder of the SIGNALS and RENDERER keys.
 */
public final class SignalsProvider3 implements Factory {
  @Override
  public final Object get() {
    return new PairHolder(Key.SIGNALS, Key.RENDERER);
  }
}
