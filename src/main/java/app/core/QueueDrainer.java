/*
 * When run, removes pending items from the owner's queue one at a time and passes each to the
 * owner's consumer.
 */
package app.core;

public final class QueueDrainer implements Runnable {
    public final DrainOwner owner;

    public QueueDrainer(DrainOwner owner) {
        this.owner = owner;
    }

  @Override
  public final void run() {
    DrainOwner owner = this.owner;
    // The check repeats on every pass, so items the consumer adds during the drain are handled in
    // the same run.
    while (!owner.pending.isEmpty()) {
        Object item = owner.pending.remove();
        owner.consumer.accept(item);
    }
  }
}
