package app.core;

/**
 * Holds one process-wide Registry created when the class is first loaded.
 */
public final class Singletons {
   public static final Registry instance = new Registry();
}
