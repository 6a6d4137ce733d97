package app.core;

/**
 * Always supplies null.
 */
public final class NullSupplier implements ValueSupplier {
  public static final NullSupplier INSTANCE = new NullSupplier();
  
  @Override
  public final Object get() {
    // reads RuntimeState so that its static initialization has run
    int i = RuntimeState.level;
    return null;
  }
}
