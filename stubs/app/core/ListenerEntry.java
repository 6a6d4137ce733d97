// Stand-in for the ads SDK's named listener entry.
package app.core;

/** A listener registered under a name. */
public class ListenerEntry {
}
