/*
 * Holds one shared int constant, DEFAULT_VALUE, whose value is zero.
 */
package app.core;

public final class Constants {
  public static final int DEFAULT_VALUE = 0;
}
