/*
 * Appends elements to a growing array and turns the filled part into an immutable list on build.
 */
package app.core;

import java.util.Arrays;

/** Collects elements, in order, for an immutable list. Null elements are refused. */
public final class ImmutableListBuilder<E> {
    public Object[] contents;
    public int size;

    public ImmutableListBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    public final ImmutableListBuilder<E> add(E element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        if (size == contents.length) {
            // Doubling keeps appends cheap; the size+1 floor lets an initial capacity of 0 grow to
            // 1.
            contents = Arrays.copyOf(contents, Math.max(size + 1, contents.length * 2));
        }
        contents[size++] = element;
        return this;
    }

    /** The list shares the array until the next add, which copies it first. */
    public final ImmutableList<E> build() {
        ImmutableList<E> list = ImmutableList.createFromArray(contents, size);
        // The built list keeps the old array, so later adds write only into this copy and cannot
        // change that list.
        contents = Arrays.copyOf(contents, contents.length);
        return list;
    }
}
