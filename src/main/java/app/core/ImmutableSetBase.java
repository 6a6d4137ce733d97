/*
 * Caches the list view of a read-only set in a field, made on first request, so later calls return
 * the same list.
 */
package app.core;

import javax.annotation.CheckForNull;

/** Read-only set that builds its list view once, through createAsList, and keeps it. */
public abstract class ImmutableSetBase<E> extends ImmutableSet<E> {
    /**
     * Transient, so a serialized set is written without it and builds it again when asked.
     */
    @CheckForNull
    public transient ImmutableList<E> asList;

    @Override
    public ImmutableList<E> asList() {
        ImmutableList<E> list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list;
    }

    /** By default a copy of the elements in iteration order. */
    public ImmutableList<E> createAsList() {
        return super.asList();
    }
}
