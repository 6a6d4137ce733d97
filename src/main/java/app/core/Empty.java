/*
 * A final class with no state and only a no-argument constructor.
 */
package app.core;

public final class Empty {

  public Empty() {
  }
}
