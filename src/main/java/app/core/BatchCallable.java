package app.core;

public final class BatchCallable implements TaskRunner.Task {
  public final SyncManager owner;

  public BatchCallable(SyncManager owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    // Reschedules every stored request, each with the value 1.
    for (SyncRequest request : this.owner.store.loadAll()) {
      this.owner.scheduler.schedule(request, 1);
    }
    return null;
  }
}
