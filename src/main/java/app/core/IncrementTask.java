package app.core;

public final class IncrementTask implements LockGuard.Action {
    public IncrementTask(final Grid owner, final RowBuilder key, final int value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public final int value;
    public final Grid owner;
    public final RowBuilder key;

    /**
     * Writes value + 1 from the value captured at construction, not the cell's current contents.
     * Two tasks built with the same value write the same result.
     */
    @Override
    public final Object run() {
        Grid grid = this.owner;
        RowBuilder rowKey = this.key;
        int current = this.value;
        grid.cells.set(rowKey, current + 1);

        return null;
    }
}
