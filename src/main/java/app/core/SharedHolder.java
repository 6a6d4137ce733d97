/*
 * Holds one SharedState, created when the class loads and shared by every reader of the field.
 */
package app.core;

public final class SharedHolder {
  public static final SharedState instance = new SharedState();
}
