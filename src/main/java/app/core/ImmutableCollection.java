/*
 * Base for read-only collections. add, addAll, clear, remove, removeAll and retainAll each throw
 * UnsupportedOperationException, and iteration is delegated to iteratorImpl. Array conversion
 * either copies the startIndex to endIndex range of a non-null internalArray, or calls the
 * subclass's copyInto. A subclass that exposes an internal array must override both index methods,
 * because the defaults throw.
 */
package app.core;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
    /**
     * Shared zero-length array passed to toArray so that the result is allocated at exactly this
     * collection's size.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    @Deprecated
    public final boolean add(E e10) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * toArray calls this whenever internalArray is null or the caller's array is large enough, so
     * subclasses must override it; this default throws NullPointerException.
     */
    public int copyInto(Object[] objArr, int i10) {
        throw null;
    }

    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(@CheckForNull Object obj);

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @CheckForNull
    public Object[] internalArray() {
        return null;
    }

    public abstract boolean isPartialView();

    public abstract ReadOnlyIterator<E> iteratorImpl();

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return iteratorImpl();
    }

    /**
     * Empty collections share RegularImmutableList.EMPTY. Otherwise the elements are copied into a
     * fresh array, so later changes to that array cannot reach the returned list.
     */
    public ImmutableList<E> asList() {
        ImmutableList list;
        if (isEmpty()) {
            IndexedListIterator<Object> indexedListIterator = ImmutableList.EMPTY;
            list = RegularImmutableList.EMPTY;
        } else {
            Object[] array = toArray(EMPTY_ARRAY);
            IndexedListIterator<Object> indexedListIterator2 = ImmutableList.EMPTY;
            list = ImmutableList.createFromArray(array, array.length);
        }
        return list;
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] tArr) {
        // Follows the Collection contract: an array that is too small is replaced by a new one of
        // the same component type. An oversized array gets null right after the last element, for
        // example size 3 into length 5 sets index 3 to null.
        Objects.requireNonNull(tArr);
        int size = size();
        T[] tArr2 = tArr;
        if (tArr.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // Passing the array's class keeps the caller's runtime component type in the copy.
                return (T[]) Arrays.copyOfRange(internalArray, startIndex(), endIndex(), tArr.getClass());
            }
            tArr2 = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), size));
        } else if (tArr.length > size) {
            tArr2 = tArr;
            tArr2[size] = null;
        }
        copyInto(tArr2, 0);
        return tArr2;
    }
}
