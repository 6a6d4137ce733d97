/*
 * Each get returns a new empty ArrayDeque, cast unchecked to T, so T must be a type that
 * ArrayDeque satisfies, such as Queue or Deque.
 */
package app.core;

import java.util.ArrayDeque;

/**
 * Makes the empty queue, an ArrayDeque, for a declared type that has no constructor of its own.
 */
public final class QueueFactory<T> implements ObjectConstructor<T> {
    public QueueFactory(ObjectConstructorFactory factory) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return (T) new ArrayDeque<>();
    }
}
