package app.core;

import java.util.Arrays;

/**
 * Hands out the 64 KiB allocations that sample data is written into and takes them back for
 * reuse. Callers synchronize on it while they take or return allocations.
 */
public final class Allocator {
    /** A one-slot array for returning a single allocation. */
    public final Allocation[] singleAllocation = new Allocation[1];
    public int allocatedCount;
    public int availableCount;
    /** The returned allocations, available again; the first availableCount slots are filled. */
    public Allocation[] availableAllocations = new Allocation[100];

    /** Takes one allocation back for reuse. */
    public synchronized void release(Allocation allocation) {
        singleAllocation[0] = allocation;
        release(singleAllocation);
    }

    /** Takes the allocations back for reuse. */
    public synchronized void release(Allocation[] allocations) {
        if (availableCount + allocations.length >= availableAllocations.length) {
            availableAllocations = Arrays.copyOf(availableAllocations,
                    Math.max(availableAllocations.length * 2, availableCount + allocations.length));
        }
        for (Allocation allocation : allocations) {
            availableAllocations[availableCount++] = allocation;
        }
        allocatedCount -= allocations.length;
        notifyAll();
    }
}
