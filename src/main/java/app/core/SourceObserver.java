/*
 * Holds its owning SourceManager and a child id. It defines no methods of its own, so every event
 * call runs the interfaces' own implementations.
 */
package app.core;

/** Listens to the events of one child source of a {@link SourceManager}, for the child's id. */
public final class SourceObserver<T> implements SourceEventListener, SessionEventListener {
    public final SourceManager<T> owner;
    public final T id;

    public SourceObserver(SourceManager<T> owner, T id) {
        this.owner = owner;
        this.id = id;
    }
}
