/*
 * Holds one shared HeldInstance, created when the class first loads.
 */
package app.core;

public final class Holder2 {
  public static final HeldInstance INSTANCE = new HeldInstance();
}
