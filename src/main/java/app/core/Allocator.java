/*
 * Pools 64 KiB allocations for reuse. release puts returned allocations into availableAllocations
 * and lowers allocatedCount. setTargetBufferSize trims the pool when the target shrinks. Every
 * method that changes the pool is synchronized on the allocator, and release wakes threads waiting
 * on its monitor.
 */
package app.core;

import java.util.Arrays;

/**
 * Hands out the 64 KiB allocations that sample data is written into and takes them back for
 * reuse. Callers synchronize on it while they take or return allocations.
 */
public final class Allocator {
    /** A one-slot array for returning a single allocation. */
    public final Allocation[] singleAllocation = new Allocation[1];
    /**
     * Lowered by the number of allocations each release returns.
     */
    public int allocatedCount;
    public int availableCount;
    /** The returned allocations, available again; the first availableCount slots are filled. */
    public Allocation[] availableAllocations = new Allocation[100];

    /** The bytes the player may buffer; allocations pooled beyond it are dropped. */
    public int targetBufferSize;

    /** Sets the target buffer size; lowering it drops the pooled allocations it no longer needs. */
    public synchronized void setTargetBufferSize(int targetBufferSize) {
        // Only a lower target trims the pool; a higher one leaves it as it is.
        boolean reduced = targetBufferSize < this.targetBufferSize;
        this.targetBufferSize = targetBufferSize;
        if (reduced) {
            // Allocations are 64 KiB, so e.g. 3538944 bytes need 54 of them.
            int targetAllocationCount = (targetBufferSize + 65535) / 65536;
            // The pool keeps only what the target needs beyond the allocations in use; for
            // example, 54 needed with 50 out keeps 4, and more out than needed keeps 0.
            int targetAvailableCount = Math.max(0, targetAllocationCount - allocatedCount);
            if (targetAvailableCount < availableCount) {
                // Nulling the dropped slots releases the pool's references to those allocations.
                Arrays.fill(availableAllocations, targetAvailableCount, availableCount, null);
                availableCount = targetAvailableCount;
            }
        }
    }

    /** Takes one allocation back for reuse. */
    public synchronized void release(Allocation allocation) {
        // Reuses the one-slot array, so releasing a single allocation creates no new array.
        singleAllocation[0] = allocation;
        release(singleAllocation);
    }

    /** Takes the allocations back for reuse. */
    public synchronized void release(Allocation[] allocations) {
        // Grows to double the size, or to the exact need if that is larger; for example, 100 slots
        // with 99 filled and 2 released become 200.
        if (availableCount + allocations.length >= availableAllocations.length) {
            availableAllocations = Arrays.copyOf(availableAllocations,
                    Math.max(availableAllocations.length * 2, availableCount + allocations.length));
        }
        for (Allocation allocation : allocations) {
            availableAllocations[availableCount++] = allocation;
        }
        allocatedCount -= allocations.length;
        // Wakes any thread waiting on this allocator's monitor.
        notifyAll();
    }
}
