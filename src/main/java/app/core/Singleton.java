/*
 * Shares one fieldless Module2 instance through INSTANCE.
 */
package app.core;

public final class Singleton implements Module2 {
  public static final Singleton INSTANCE = new Singleton();
}
