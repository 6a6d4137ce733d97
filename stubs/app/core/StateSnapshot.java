// Stand-in for the ads SDK's state snapshot.
package app.core;

/** A value read when it is delivered. */
public class StateSnapshot {
    public Object value;
}
