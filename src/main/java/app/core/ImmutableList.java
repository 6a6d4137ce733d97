/*
 * Read-only random-access list base. Subclasses supply size and get; searching, comparing,
 * hashing, iteration and sub-lists are built on those two. Factories turn arrays or collections
 * into lists after null checks, mapping every empty result to a shared empty list, and each
 * mutator throws.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
    /**
     * One iterator over the shared empty list, handed out for every empty list.
     */
    public static final IndexedListIterator<Object> EMPTY = new IndexedView<>(RegularImmutableList.EMPTY, 0);

    @Deprecated
    @Override
    public final ImmutableList<E> asList() {
        return this;
    }

    public static <E> ImmutableListBuilder<E> builder() {
        // Starts with room for four elements.
        return new ImmutableListBuilder<>(4);
    }

    public static <E> ImmutableList<E> copyOf(Collection<? extends E> collection) {
        if (collection instanceof ImmutableCollection) {
            ImmutableList copy = ((ImmutableCollection) collection).asList();
            // A partial view is copied out into an array of exactly its elements; other immutable
            // lists are returned as they are.
            if (copy.isPartialView()) {
                Object[] array = copy.toArray();
                copy = createFromArray(array, array.length);
            }
            return copy;
        }
        Object[] arrOfObject = collection.toArray();
        int size = arrOfObject.length;
        // Any null element rejects the whole input before a list is built.
        AppUtils.checkElementsNotNull(arrOfObject, size);
        return createFromArray(arrOfObject, size);
    }

    public static <E> ImmutableList<E> createFromArray(Object[] array, int size) {
        // Zero size always gives the shared empty list, so empty lists never allocate.
        if (size == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList<>(array, size);
    }

    @Override
    public final ReadOnlyIterator<E> iteratorImpl() {
        return listIterator(0);
    }

    @Override
    public int copyInto(Object[] array, int offset) {
        int size = size();
        for (int i = 0; i < size; ++i) {
            array[offset + i] = get(i);
        }
        return offset + size;
    }

    @Deprecated
    @Override
    public final boolean addAll(int index, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final IndexedListIterator<E> listIterator(int index) {
        // Index may be 0 to size inclusive; size places the cursor after the last element.
        AppUtils.checkPositionIndex(index, size(), "index");
        if (isEmpty()) {
            return (IndexedListIterator<E>) EMPTY;
        }
        return new IndexedView<>(this, index);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(@CheckForNull Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof List) {
            List that = (List) other;
            int size = size();
            if (size == that.size()) {
                int i = 0;
                // Random-access lists are compared by index; others by walking both iterators,
                // where the other list running out early or late means unequal.
                if (that instanceof RandomAccess) {
                    while (i < size) {
                        if (!AppUtils.objectsEqual(get(i), that.get(i))) return false;
                        i = i + 1;
                    }
                    return true;
                } else {
                    Iterator iter1 = iterator();
                    Iterator iter2 = that.iterator();
                    while (iter1.hasNext()) {
                        if (!iter2.hasNext() || !AppUtils.objectsEqual(iter1.next(), iter2.next())) {
                            return false;
                        }
                    }
                    return !iter2.hasNext();
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; ++i) {
            // Same formula as List.hashCode, e.g. two elements with hashes 2 and 5 give
            // (31+2)*31+5 = 1028; elements are taken as non-null.
            hashCode = (hashCode * 31) + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public final int indexOf(@CheckForNull Object obj) {
        // The factories reject nulls, so null can never be found.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; ++i) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList<E> subList(int from, int to) {
        AppUtils.checkPositionIndexes(from, to, size());
        int length = to - from;
        // Full range returns this list and an empty range the shared empty list; otherwise a view
        // from from with to minus from elements, e.g. 1 to 4 on ten elements gives start 1, length
        // 3.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }
        return new SubList(this, from, length);
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        // Searches from the end, so the highest matching index is returned.
        for (int i = size - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Deprecated
    @Override
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    public static <E> ImmutableList<E> of(E element1, E element2, E element3, E element4, E element5) {
        // Nulls are checked before the array becomes a list.
        Object[] objs = new Object[]{element1, element2, element3, element4, element5};
        AppUtils.checkElementsNotNull(objs, 5);
        return createFromArray(objs, 5);
    }

    public static <E> ImmutableList<E> of(E element1, E element2) {
        Object[] objs = new Object[]{element1, element2};
        AppUtils.checkElementsNotNull(objs, 2);
        return createFromArray(objs, 2);
    }

    public static <E> ImmutableList<E> of(E element) {
        Object[] objs = new Object[]{element};
        AppUtils.checkElementsNotNull(objs, 1);
        return createFromArray(objs, 1);
    }
}
