/*
 * Keeps a random permutation of indices and derives a larger one when items are inserted, keeping
 * the old relative order.
 */
package app.core;

import java.util.Arrays;
import java.util.Random;

/** A random order of a playlist's indices, kept when items are inserted. */
public final class IndexShuffle {
    public final Random random;
    /** The indices in shuffled order. */
    public final int[] shuffled;

    public IndexShuffle(int[] shuffled, Random random) {
        this.shuffled = shuffled;
        this.random = random;
    }

    /**
     * This order with insertionCount new indices from insertionIndex placed at random points;
     * indices from insertionIndex on move up by insertionCount.
     */
    public IndexShuffle cloneAndInsert(int insertionIndex, int insertionCount) {
        int[] insertionPoints = new int[insertionCount];
        int[] insertionValues = new int[insertionCount];
        for (int i = 0; i < insertionCount; i++) {
            insertionPoints[i] = random.nextInt(shuffled.length + 1);
            // Inside-out shuffle: each new index goes to a random slot and the value it displaces
            // moves to slot i, so the new indices come out in random order.
            int swapIndex = random.nextInt(i + 1);
            insertionValues[i] = insertionValues[swapIndex];
            insertionValues[swapIndex] = i + insertionIndex;
        }
        // Sorted points let one merge pass place each insertion before the old element at that
        // point.
        Arrays.sort(insertionPoints);
        int[] newShuffled = new int[shuffled.length + insertionCount];
        int indexInOld = 0;
        int indexInInsertions = 0;
        // Example: [2,0,1] with one new index at 1 and point 2 gives 3 (old 2 moved up), then 0,
        // then 1, then 2 (old 1 moved up), so [3,0,1,2].
        for (int i = 0; i < newShuffled.length; i++) {
            if (indexInInsertions < insertionCount && indexInOld == insertionPoints[indexInInsertions]) {
                newShuffled[i] = insertionValues[indexInInsertions++];
            } else {
                newShuffled[i] = shuffled[indexInOld++];
                if (newShuffled[i] >= insertionIndex) {
                    newShuffled[i] += insertionCount;
                }
            }
        }
        // The clone gets its own Random, seeded from this one, for its later inserts.
        return new IndexShuffle(newShuffled, new Random(random.nextLong()));
    }
}
