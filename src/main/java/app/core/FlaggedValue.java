/*
 * Immutable pair of an enabled flag and a label string.
 */
package app.core;

public final class FlaggedValue {

  public final boolean enabled;
  public final String label;

  public FlaggedValue(boolean enabled, String label) {
    this.enabled = enabled;
    this.label = label;
  }
}
