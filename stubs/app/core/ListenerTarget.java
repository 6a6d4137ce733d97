// Stand-in for the ads SDK's listener target.
package app.core;

/** A listener bound into a listener set. */
public class ListenerTarget {
}
