/*
 * An immutable holder for one child source: its AdManagerInterface, the ResultCallback10
 * registered on it and the SourceObserver carrying the child's id, all three fixed at
 * construction.
 */
package app.core;

/** One child source of a {@link SourceManager}, with the caller and listener registered on it. */
public final class SourceEntry2<T> {
    public final AdManagerInterface manager;
    public final ResultCallback10 callback;
    public final SourceObserver<T> observer;

    public SourceEntry2(AdManagerInterface manager, ResultCallback10 callback,
            SourceObserver<T> observer) {
        this.manager = manager;
        this.callback = callback;
        this.observer = observer;
    }
}
