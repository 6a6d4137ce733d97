/*
 * Encoder singleton whose encode only casts the value to AdSignal, so any other type throws
 * ClassCastException.
 */
package app.core;

public final class NoOpListener3 implements ValueEncoder {
  public static final ValueEncoder INSTANCE = new NoOpListener3();
  @Override
  public final void encode(Object o, Object encoderContext) {
    AdSignal adSignal = (AdSignal) o;
  }
}
