package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current selection parameters and provides helpers for checking renderer states and
 * comparing values.
 */
public final class ReadinessState extends TrackStateHolder {

  /**
   * Read and replaced atomically so readers on other threads always see one complete set of
   * parameters.
   */
  public final AtomicReference<SelectionParameters> parametersReference;

  /** Creates a new state. */
  public ReadinessState(SelectionFactory owner) {
    this.parametersReference = new AtomicReference<>(new SelectionParameters());
  }

  /**
   * Returns whether the low two bits of the renderer state mark it as ready. State 3 is always
   * ready; state 2 is ready only when adaptive selections are allowed.
   *
   * @param rendererState The render state to check.
   * @param allowAdaptiveSelections Whether adaptive selections are allowed.
   * @return Whether the state counts as ready.
   */
  public static boolean isReadyState(int rendererState, boolean allowAdaptiveSelections) {
    // Only the low two bits count, so higher flag bits never change the result.
    switch (rendererState & 3) {
      case 3:
        return true;
      case 2:
        return allowAdaptiveSelections;
      default:
        return false;
    }
  }

  /**
   * Compares two integers in increasing order, with -1 treated as an unset value that sorts
   * before any other value.
   *
   * @param first The first integer.
   * @param second The second integer.
   * @return The comparison result.
   */
  public static int compareValues(int first, int second) {
    // The subtraction can overflow for operands far apart in sign; with -1 first, -1 vs 5 gives
    // -1.
    return first == -1
        ? (second == -1 ? 0 : -1)
        : (second == -1 ? 1 : first - second);
  }
}
