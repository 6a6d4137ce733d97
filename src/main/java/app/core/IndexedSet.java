/*
 * Stores distinct elements in one array in the order they were added; lookups, adds and removes
 * all scan it from the front, and a removal shifts later elements down so the order stays.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

/**
 * Set kept in one array in insertion order, found by a linear scan; small sets use less memory
 * than a hash set. Iteration goes through an ArrayCollectionView over this set.
 */
@SuppressWarnings("unchecked")
public final class IndexedSet<E> extends AbstractSet<E> {
    public Object[] elements = new Object[4];
    public int size;
    public ArrayCollectionView collection;

    public int indexOf(Object element) {
        for (int i = 0; i < this.size; i++) {
            // Objects.equals lets null be stored and found like any other element.
            if (Objects.equals(this.elements[i], element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean add(E element) {
        // A duplicate leaves the set unchanged and reports false.
        if (indexOf(element) >= 0) {
            return false;
        }
        if (this.size == this.elements.length) {
            // Capacity doubles, from 4 to 8 to 16, when the array is full.
            this.elements = Arrays.copyOf(this.elements, this.size * 2);
        }
        this.elements[this.size++] = element;
        return true;
    }

    /** Removes the element at index, moving the later ones down one slot. */
    public E removeAt(int index) {
        E old = (E) this.elements[index];
        System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        // The freed last slot is cleared so the array holds no reference to the removed element.
        this.elements[--this.size] = null;
        return old;
    }

    @Override
    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public void clear() {
        // Only used slots are cleared; the array keeps its capacity for reuse.
        Arrays.fill(this.elements, 0, this.size, null);
        this.size = 0;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Iterator<E> iterator() {
        if (this.collection == null) {
            // The view is made once and kept; each call returns a new iterator over it.
            this.collection = new ArrayCollectionView(this);
        }
        ArrayMap2<E, E> view = this.collection;
        return view.new KeySet().iterator();
    }
}
