package app.core;

import java.util.Arrays;

// A simple ring buffer class used to maintain a list of values and timestamps.
public final class RingBuffer<E> {

    private static final int INITIAL_CAPACITY = 10;

    // Circular array for elements.
    public E[] elements;
    // Circular array for timestamps associated with each element.
    public long[] times;
    // The index of the first element in the array.
    public int head;
    // The number of elements in the array.
    public int size;

    @SuppressWarnings("unchecked")
    public RingBuffer() {
        times = new long[INITIAL_CAPACITY];
        elements = (E[]) new Object[INITIAL_CAPACITY];
    }

    public final synchronized void clear() {
        head = 0;
        size = 0;
        // Element slots are nulled so removed values can be collected. The timestamps are left in
        // place.
        Arrays.fill(elements, null);
    }

    public final synchronized E removeFirst() {
        // Throws on an empty buffer.
        Checks.checkState(size > 0);
        E element = elements[head];
        elements[head] = null;
        // Wraps to slot 0 after the last slot; with capacity 10, head 9 becomes 0.
        head = (head + 1) % elements.length;
        size--;
        return element;
    }
}
