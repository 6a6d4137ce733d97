/*
 * Critical section that, on execute, schedules the given row key in the owner's cells with value
 * plus one and returns null.
 */
package app.core;

public final class IncrementTask implements TransactionGuard.CriticalSection {
    public IncrementTask(final Grid owner, final RowBuilder key, final int value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public final int value;
    public final Grid owner;
    public final RowBuilder key;

    @Override
    public final Object execute() {
        Grid grid = this.owner;
        RowBuilder rowKey = this.key;
        int current = this.value;
        // For example, value 4 schedules 5, and the value field itself does not change.
        grid.cells.schedule(rowKey, current + 1);

        return null;
    }
}
