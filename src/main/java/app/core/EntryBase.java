/*
 * The source is set once in the constructor and never changes; subclasses pass it up.
 */
package app.core;

/**
 * Base of entries; holds the source an entry was made from, which may be null.
 */
public abstract class EntryBase {
    public final Object source;

    protected EntryBase(Object source) {
        this.source = source;
    }
}
