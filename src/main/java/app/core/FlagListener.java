/*
 * Callback for a boolean flag, told when it is set and when it changes.
 */
package app.core;

public interface FlagListener {
  void onFlagSet(boolean newValue);

  void onFlagChanged(boolean newValue);
}
