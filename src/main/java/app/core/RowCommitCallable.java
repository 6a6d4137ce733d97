package app.core;

public final class RowCommitCallable
        implements TransactionGuard.CriticalSection {

    public final RowOwner owner;
    public final Row row;
    public final RowConfig config;

    public RowCommitCallable(RowOwner owner, Row row, RowConfig config) {
        this.owner = owner;
        this.row = row;
        this.config = config;
    }

    /**
     * Commits the row before scheduling it, and always returns null.
     */
    @Override
    public final Object execute() {
        RowOwner owner = this.owner;
        Row row = this.row;
        RowConfig config = this.config;
        owner.store.commit(row, config);
        owner.scheduler.schedule(row, 1);
        return null;
    }
}
