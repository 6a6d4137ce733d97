/*
 * Critical section that reschedules every request held in the owner's store through the owner's
 * scheduler.
 */
package app.core;

public final class BatchCallable implements TransactionGuard.CriticalSection {
  public final SyncManager owner;

  public BatchCallable(SyncManager owner) {
    this.owner = owner;
  }

  @Override
  public final Object execute() {
    // Each request from loadAll is scheduled with argument 1; execute returns null because no
    // result is produced.
    for (RowBuilder request : this.owner.store.loadAll()) {
      this.owner.scheduler.schedule(request, 1);
    }
    return null;
  }
}
