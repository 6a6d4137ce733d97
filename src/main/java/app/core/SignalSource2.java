/*
 * Source of an AdConfig, returned by getSignal with no arguments.
 */
package app.core;

public interface SignalSource2 {
  AdConfig getSignal();
}
