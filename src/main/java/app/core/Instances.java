/*
 * Holds one shared DefaultInstance, created when the class is first loaded.
 */
package app.core;

public final class Instances {
  public static final DefaultInstance INSTANCE = new DefaultInstance();
}
