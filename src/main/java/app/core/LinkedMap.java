/*
 * Keeps entries in a doubly linked list in insertion order and lets iteration go on while entries
 * are removed. Every iterator handed out joins a weak listener set. remove tells each listener
 * about the node before unlinking it, so iterators can still follow that node's links and step
 * past it. Lookup is a linear equals scan, and put never checks for an existing key, so duplicate
 * keys can coexist.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * An insertion-ordered linked map whose iterators stay valid while entries are removed.
 */
public class LinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    // First node
    public Node<K, V> tail;
    // Last node
    public Node<K, V> head;

    public int size = 0;

    /**
     * Iterators are weak keys, so an abandoned iterator stops getting removal callbacks once it is
     * collected.
     */
    public WeakHashMap<RemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();

    /**
     * Returns the earliest node whose key equals the argument, or null. With duplicate keys only
     * the first is found. Node keys must be non-null because equals is called on them.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> node = tail;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Returns the removed value, or null if the key is absent. Listeners run before any link
     * changes, which is what lets SafeIterator.onRemove still read the node's neighbours.
     */
    public V remove(K key) {
        Node<K, V> node = findNode(key);
        if (node == null) {
            return null;
        }
        size--;
        if (!listeners.isEmpty()) {
            for (RemovalListener<K, V> listener : listeners.keySet()) {
                listener.onRemove(node);
            }
        }

        // A missing previous means the node was first, so tail moves. A missing next means it was
        // last, so head moves.
        Node<K, V> prev = node.previous;
        Node<K, V> next = node.next;

        if (prev != null) {
            prev.next = node.next;
        } else {
            tail = next;
        }
        if (next != null) {
            next.previous = prev;
        } else {
            head = prev;
        }

        node.next = null;
        node.previous = null;
        return node.value;
    }

    /**
     * Always appends after the last node and returns the new node, even when the key already
     * exists.
     */
    public Node<K, V> put(K key, V value) {
        Node<K, V> node = new Node<>(key, value);
        size++;
        if (head == null) {
            head = tail = node;
            return node;
        }
        head.next = node;
        node.previous = head;
        head = node;
        return node;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LinkedMap)) {
            return false;
        }

        LinkedMap<K, V> that = (LinkedMap<K, V>) other;

        // Sizes must match and entries must pair up equal in the same order, so identical entries
        // in another order compare unequal.
        if (this.size != that.size) {
            return false;
        }

        Iterator<Map.Entry<K, V>> thisIterator = this.iterator();
        Iterator<Map.Entry<K, V>> thatIterator = that.iterator();

        while (thisIterator.hasNext() && thatIterator.hasNext()) {
            Map.Entry<K, V> thisEntry = thisIterator.next();
            Object thatEntry = thatIterator.next();

            if ((thisEntry == null && thatEntry != null)
                    || (thisEntry != null && !thisEntry.equals(thatEntry))) {
                return false;
            }
        }

        return !(thisIterator.hasNext() || thatIterator.hasNext());
    }

    @Override
    public int hashCode() {
        // Sums entry hashes, which ignores order. Maps that differ only in order therefore still
        // share a hash code.
        int result = 0;
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            result += it.next().hashCode();
        }
        return result;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The end node is fixed here. For example, with A,B an iterator stops after B even if C is
        // put during the walk.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(tail, head);
        listeners.put(iterator, false);
        return iterator;
    }

    public NodeIterator nodeIterator() {
        NodeIterator iterator = new NodeIterator();
        listeners.put(iterator, false);
        return iterator;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * A fixed key-value entry: setValue throws, and equals and hashCode call methods on both key
     * and value, so neither may be null.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {

        public final K key;
        public final V value;

        public Node<K, V> previous;
        public Node<K, V> next;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Node)) {
                return false;
            }
            Node that = (Node) other;
            return this.key.equals(that.key) && this.value.equals(that.value);
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public V setValue(V object) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    /**
     * Walks from next to an end node fixed at creation. Subclasses choose the direction through
     * getNeighbour and its reverse, getOpposite.
     */
    public abstract static class SafeIterator<K, V> implements Iterator, RemovalListener<K, V> {

        public Node<K, V> next;
        public Node<K, V> end;

        public SafeIterator(Node<K, V> next, Node<K, V> end) {
            this.end = end;
            this.next = next;
        }

        @Override
        public void onRemove(Node<K, V> node) {
            // Trace for A,B,C ascending with next B and end C. Removing B moves next to C, because
            // B.next is still set during the callback. Removing C while next and end are both C
            // clears both, ending the walk.
            if (end == node && node == next) {
                end = next = null;
            }
            // A removed end moves one step back, so the walk stops at the last surviving node.
            if (end == node) {
                end = getOpposite(end);
            }

            if (next == node) {
                next = next == end || end == null ? null : getNeighbour(next);
            }
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public Object next() {
            Node<K, V> current = next;
            // When hasNext is false, next returns null instead of throwing.
            next = current == end || end == null ? null : getNeighbour(current);
            return current;
        }

        public abstract Node<K, V> getNeighbour(Node<K, V> node);

        public abstract Node<K, V> getOpposite(Node<K, V> node);
    }

    public static class AscendingIterator<K, V> extends SafeIterator<K, V> {
        public AscendingIterator(Node<K, V> next, Node<K, V> end) {
            super(next, end);
        }

        @Override
        public Node<K, V> getNeighbour(Node<K, V> node) {
            return node.next;
        }

        @Override
        public Node<K, V> getOpposite(Node<K, V> node) {
            return node.previous;
        }
    }

    public static class DescendingIterator<K, V> extends SafeIterator<K, V> {
        public DescendingIterator(Node<K, V> next, Node<K, V> end) {
            super(next, end);
        }

        @Override
        public Node<K, V> getNeighbour(Node<K, V> node) {
            return node.previous;
        }

        @Override
        public Node<K, V> getOpposite(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Reads the map's tail and next links live, so entries appended during iteration are visited.
     * first stays true until next is called once.
     */
    public class NodeIterator implements Iterator, RemovalListener<K, V> {
        public Node<K, V> current;
        public boolean first = true;

        @Override
        public void onRemove(Node<K, V> node) {
            // Removing the current node steps back to its predecessor. If there is none, first is
            // set again and the next call restarts at the new first node. For example, at A in
            // A,B, removing A makes next return B.
            if (node == current) {
                current = current.previous;
                first = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (first) {
                return tail != null;
            }
            return current != null && current.next != null;
        }

        @Override
        public Object next() {
            if (first) {
                first = false;
                current = tail;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }

    public interface RemovalListener<K, V> {
        void onRemove(Node<K, V> node);
    }
}
