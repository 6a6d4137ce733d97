/*
 * Enumerates four feature flag values, with UNKNOWN as the first constant.
 */
package app.core;

public enum FeatureFlag {
  UNKNOWN,
  API,
  GESTURE,
  DEBUG_MENU
}
