/*
 * Holds one SharedRegistry that is created during class initialization and shared by every user.
 */
package app.core;

public final class Singletons3 {
  public static final SharedRegistry INSTANCE = new SharedRegistry();
}
