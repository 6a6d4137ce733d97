// Stand-in for the ads SDK's registered listener entry.
package app.core;

/** A registered listener of a listener registry; released once it is removed. */
public final class ListenerHolder3 {
    public MarkerInterface2 listener;
    public boolean released;
}
