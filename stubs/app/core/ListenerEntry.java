// Stand-in for the ads SDK's named listener entry (not in the first commit).
package app.core;

/** A listener registered under a name. */
public class ListenerEntry {
}
