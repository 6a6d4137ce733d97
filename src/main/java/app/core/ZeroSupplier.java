package app.core;

/**
 * Shared {@link ZeroConstant} instance.
 */
public final class ZeroSupplier implements ZeroConstant {

  /**
   * Single shared instance; the class adds no state of its own.
   */
  public static final ZeroConstant INSTANCE = new ZeroSupplier();

}
