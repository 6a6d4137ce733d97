/*
 * Factory that returns a new Outcome on every get call.
 */
package app.core;

public final class OutcomeFactory implements Factory {
  @Override
  public final Object get() {
    return new Outcome();
  }
}
