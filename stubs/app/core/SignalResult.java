// Stand-in for the ads SDK's signal result listener.
package app.core;

/** Told of the result of a signal collection. */
public class SignalResult {
}
