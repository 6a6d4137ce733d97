/*
 * Creates one SharedState in a static initializer, so it exists before any code can read instance.
 */
package app.core;

/**
 * Holds one SharedState for the whole process, created when the class loads.
 */
public final class Singletons2 {
  public static final SharedState instance;

  static {
    SharedState value = new SharedState();
    instance = value;
  }
}
