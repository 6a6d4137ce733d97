/*
 * Marks a list as random access and lets its owner freeze it or copy it with a chosen capacity.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

/**
 * A repeated field of a protobuf-lite message: writable until the message is built.
 */
public interface MutableList<E> extends List<E>, RandomAccess {
    void makeImmutable();

    boolean isModifiable();

    MutableList<E> mutableCopyWithCapacity(int capacity);
}
