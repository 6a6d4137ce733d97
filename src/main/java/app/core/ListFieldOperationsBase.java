/*
 * Abstract strategy for repeated fields addressed by raw offsets. readList prepares a field for
 * writing, mergeList appends the entries of another message, and makeImmutableList acts on the
 * field at the given offset.
 */
package app.core;

import java.util.List;

/**
 * Reads, merges and freezes the repeated fields of messages, found at raw field offsets.
 */
public abstract class ListFieldOperationsBase {
    /** The list at {@code offset} of {@code message}, made writable first if it is not. */
    public abstract <L> List<L> readList(Object message, long offset);

    /** Appends the list of {@code other} at {@code offset} to that of {@code message}. */
    public abstract <E> void mergeList(Object message, Object other, long offset);

    public abstract void makeImmutableList(Object message, long offset);
}
