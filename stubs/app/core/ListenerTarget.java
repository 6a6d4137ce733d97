// Stand-in for the ads SDK's listener target (not in the first commit).
package app.core;

/** A listener bound into a listener set. */
public class ListenerTarget {
}
