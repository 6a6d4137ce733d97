/*
 * Stores unique elements in an array of buckets, each a small array filled from index zero, with
 * nulls marking its unused tail, so every scan stops at the first null. Hashing and equality come
 * from the strategy, not from the elements' own equals. add, addAll, remove and removeAll go
 * through insertElement or removeFromBucket, while clear and retainAll rewrite buckets directly.
 * Iteration walks a toArray copy.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public class BucketHashSet<T> implements Set<T> {
    /**
     * Supplies hash and equivalence for every lookup, and defaults to NullSafeEquivalence.INSTANCE
     * when the constructor gets null.
     */
    public final EqualityHasher<? super T> strategy;
    public int count = 0;
    /**
     * Its length must stay a power of two because bucketIndex masks with length minus one; a slot
     * stays null until its first element arrives.
     */
    public T[][] buckets;
    /**
     * Once count exceeds this, the next insert doubles the bucket array; it starts at 12 (three
     * quarters of 16) whatever size the constructor was given.
     */
    public int threshold = (int) Math.floor(12);
    public int resizeCount = 1;
    /**
     * Starting length of each new bucket; a full bucket doubles rather than spilling into another
     * slot.
     */
    public int bucketSize = 8;

    public BucketHashSet() {
        this(null, 16, 8);
    }

    /**
     * initialBuckets should be a power of two so that the masking in bucketIndex reaches every
     * slot.
     */
    public BucketHashSet(EqualityHasher<? super T> strategy, int initialBuckets, int bucketSize) {
        this.strategy = strategy == null ? (EqualityHasher<T>) NullSafeEquivalence.INSTANCE : strategy;
        this.buckets = newBucketArray(initialBuckets);
        this.bucketSize = bucketSize;
    }

    @SuppressWarnings("unchecked")
    public T cast(Object obj) {
        return (T) obj;
    }

    public T[][] newBucketArray(int size) {
        return (T[][]) new Object[size][];
    }

    public T[] newElementArray(int size) {
        return (T[]) new Object[size];
    }

    /**
     * Shifts the rest of the bucket left one place so entries stay packed, for example removing
     * index 1 of [a, b, c, null] gives [a, c, null, null]; returns false for null, an empty slot
     * or no match.
     */
    public boolean removeFromBucket(T element) {
        if (element == null) return false;

        int index = bucketIndex(element);
        T[] bucketArray = this.buckets[index];
        if (bucketArray == null) return false;

        for (int i = 0; i < bucketArray.length; i++) {
            T current = bucketArray[i];
            if (current == null) return false;
            if (this.strategy.equivalent(current, element)) {
                System.arraycopy(bucketArray, i + 1, bucketArray, i, bucketArray.length - i - 1);
                bucketArray[bucketArray.length - 1] = null;
                this.count--;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whichever instance ends up stored: the argument if it was added, or the equivalent
     * entry already present, so callers compare by reference.
     */
    public final T insertElement(T element) {
        // With the default threshold of 12, the call made while 13 elements are stored doubles 16
        // buckets to 32 and sets the threshold to 24.
        if (this.count > this.threshold) {
            T[][] oldBuckets = this.buckets;
            this.resizeCount += 4;

            int newSize = oldBuckets.length * 2;
            T[][] newBuckets = newBucketArray(newSize);
            // Holds each new bucket's fill level, since rehashing appends without searching for
            // the first null.
            int[] sizes = new int[newBuckets.length];
            this.buckets = newBuckets;
            this.threshold = (int) (newSize * 0.75);

            for (T[] oldBucket : oldBuckets) {
                if (oldBucket == null) continue;
                for (T item : oldBucket) {
                    if (item == null) break;

                    int bucketIndex = bucketIndex(item);
                    int size = sizes[bucketIndex];
                    T[] targetBucket;

                    if (size == 0) {
                        targetBucket = newElementArray(this.bucketSize);
                        newBuckets[bucketIndex] = targetBucket;
                    } else {
                        targetBucket = newBuckets[bucketIndex];
                        // A bucket that collects more than bucketSize entries after the split
                        // doubles, for example from 8 to 16 slots.
                        if (size == targetBucket.length) {
                            targetBucket = Arrays.copyOf(targetBucket, targetBucket.length * 2);
                            newBuckets[bucketIndex] = targetBucket;
                        }
                    }

                    targetBucket[size] = item;
                    sizes[bucketIndex]++;
                }
            }
        }

        int idx = bucketIndex(element);
        T[] bucket = this.buckets[idx];

        if (bucket == null) {
            bucket = newElementArray(this.bucketSize);
            bucket[0] = element;
            this.buckets[idx] = bucket;
            this.count++;
            return element;
        }

        // The first empty slot takes the element, but an equivalent entry found before it is
        // returned instead, so the stored instance is kept.
        for (int i = 0; i < bucket.length; i++) {
            T current = bucket[i];
            if (current == null) {
                bucket[i] = element;
                this.count++;
                return element;
            }
            if (this.strategy.equivalent(current, element)) {
                return current;
            }
        }

        // Expand bucket if full
        int oldLength = bucket.length;
        // Every slot held a different element, so the element goes at the old length, for example
        // at index 8 of a new 16-slot array.
        T[] newBucket = Arrays.copyOf(bucket, bucket.length * 2);
        this.buckets[idx] = newBucket;
        newBucket[oldLength] = element;
        this.count++;
        return element;
    }

    /**
     * For example, hash 37 with 16 buckets gives 37 & 15 = 5; negative hashes stay in range
     * because the mask clears the sign bit.
     */
    public final int bucketIndex(T element) {
        return this.strategy.hash(element) & (this.buckets.length - 1);
    }

    public boolean containsElement(T element) {
        if (element == null) return false;

        int index = bucketIndex(element);
        T[] bucketArray = this.buckets[index];
        T found = null;

        if (bucketArray != null) {
            for (T current : bucketArray) {
                if (current == null) break;
                if (this.strategy.equivalent(current, element)) {
                    found = current;
                    break;
                }
            }
        }
        return found != null;
    }

    @Override
    public final boolean add(T element) {
        // An equivalent stored instance comes back as a different reference, which makes this
        // false.
        return insertElement(element) == (Object) element;
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        boolean changed = false;
        for (T element : c) {
            if (insertElement(element) == (Object) element) {
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void clear() {
        // Restores a 16-slot array and the default threshold, whatever size was given at
        // construction.
        this.buckets = newBucketArray(16);
        this.count = 0;
        this.threshold = (int) Math.floor(12);
    }

    @Override
    public final boolean contains(Object o) {
        return containsElement(cast(o));
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        // Another BucketHashSet is read bucket by bucket, which avoids the copy its iterator would
        // make.
        if (c instanceof BucketHashSet) {
            BucketHashSet<?> other = (BucketHashSet<?>) c;
            for (Object[] bucket : other.buckets) {
                if (bucket == null) continue;
                for (Object element : bucket) {
                    if (element == null) break;
                    if (!containsElement(cast(element))) {
                        return false;
                    }
                }
            }
        } else {
            for (Object element : c) {
                if (!containsElement(cast(element))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BucketHashSet)) return false;

        BucketHashSet<?> other = (BucketHashSet<?>) o;
        // Equal counts plus containing every element of the other means the same elements under
        // this set's strategy.
        return other.count == this.count && containsAll(other);
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (T[] bucket : this.buckets) {
            if (bucket == null) continue;
            for (T element : bucket) {
                if (element == null) break;
                result = HashMixer.mixInt(result, this.strategy.hash(element));
            }
        }
        return HashMixer.finish(result, this.count);
    }

    @Override
    public final boolean isEmpty() {
        return this.count == 0;
    }

    @Override
    public Iterator<T> iterator() {
        return new SnapshotIterator(toArray());
    }

    @Override
    public final boolean remove(Object o) {
        return removeFromBucket(cast(o));
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        boolean changed = false;
        for (Object o : c) {
            changed |= removeFromBucket(cast(o));
        }
        return changed;
    }

    /**
     * Moves the kept entries toward index zero and then recounts, for example [a, b, c] keeping a
     * and c becomes [a, c, null].
     */
    @Override
    public boolean retainAll(Collection<?> c) {
        int newCount = 0;
        for (T[] bucket : this.buckets) {
            if (bucket == null) continue;

            int writeIndex = 0;
            int readIndex = 0;

            while (readIndex < bucket.length && bucket[readIndex] != null) {
                if (c.contains(bucket[readIndex])) {
                    if (readIndex != writeIndex) {
                        bucket[writeIndex] = bucket[readIndex];
                    }
                    writeIndex++;
                }
                readIndex++;
            }
            newCount += writeIndex;

            // Nulls the freed tail so that the first-null rule still marks the bucket's end.
            while (writeIndex < readIndex) {
                bucket[writeIndex++] = null;
            }
        }
        boolean changed = newCount != this.count;
        this.count = newCount;
        return changed;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public T[] toArray() {
        // Sized from count, so count must match the stored entries for every slot to be filled.
        T[] array = newElementArray(this.count);
        int idx = 0;
        for (T[] bucket : this.buckets) {
            if (bucket == null) continue;
            for (T element : bucket) {
                if (element == null) break;
                array[idx++] = element;
            }
        }
        return array;
    }

    @Override
    public <U> U[] toArray(U[] array) {
        // Ensure array is large enough
        if (array.length < this.count) {
            array = Arrays.copyOf(array, this.count);
        }

        int idx = 0;
        for (T[] bucket : this.buckets) {
            if (bucket == null) continue;
            for (T element : bucket) {
                if (element == null) break;
                array[idx++] = (U) element;
            }
        }
        return array;
    }

    @Override
    public String toString() {
        if (this.count == 0) return "{}";

        StringBuilder sb = new StringBuilder();
        sb.append('{');
        boolean first = true;

        for (T[] bucket : this.buckets) {
            if (bucket == null) continue;
            for (T element : bucket) {
                if (element == null) break;
                if (first) {
                    first = false;
                } else {
                    sb.append(", ");
                }
                sb.append(element.toString());
            }
        }

        sb.append('}');
        return sb.toString();
    }

    public class SnapshotIterator implements Iterator<T> {
        public final T[] snapshot;
        public int index = 0;
        /**
         * True until next is first called and again after each remove; remove throws in that
         * state, so it works once per returned element.
         */
        public boolean canRemove = true;

        public SnapshotIterator(T[] snapshot) {
            this.snapshot = snapshot;
        }

        @Override
        public boolean hasNext() {
            return this.index < this.snapshot.length;
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            this.canRemove = false;
            return this.snapshot[this.index++];
        }

        @Override
        public void remove() {
            if (this.canRemove) {
                throw new IllegalStateException();
            }
            // Removes the value last returned from the set; the snapshot is unchanged, so
            // iteration goes on over the original elements.
            BucketHashSet.this.remove(this.snapshot[this.index - 1]);
            this.canRemove = true;
        }
    }
}
