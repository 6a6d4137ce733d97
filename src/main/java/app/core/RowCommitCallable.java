/*
 * Critical section that commits a row with its config snapshot to the owner's store, then
 * schedules that row with the value 1, and returns null.
 */
package app.core;

public final class RowCommitCallable
        implements TransactionGuard.CriticalSection {

    public final RowOwner owner;
    public final RowBuilder row;
    public final ConfigSnapshot2 config;

    public RowCommitCallable(RowOwner owner, RowBuilder row, ConfigSnapshot2 config) {
        this.owner = owner;
        this.row = row;
        this.config = config;
    }

    @Override
    public final Object execute() {
        RowOwner owner = this.owner;
        RowBuilder row = this.row;
        ConfigSnapshot2 config = this.config;
        // The commit runs before scheduling, so the row is already stored when it is scheduled.
        owner.store.commit(row, config);
        owner.scheduler.schedule(row, 1);
        return null;
    }
}
