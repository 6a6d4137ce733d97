// Stand-in for the ads SDK's signal snapshot (not in the first commit).
package app.core;

/** A snapshot of the collected signals. */
public class SignalSnapshot {
}
