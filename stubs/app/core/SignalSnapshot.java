// Stand-in for the ads SDK's signal snapshot.
package app.core;

/** A snapshot of the collected signals. */
public class SignalSnapshot {
}
