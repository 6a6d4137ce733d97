/*
 * Runnable that hands the timestamp and count captured at construction to the engine listener's
 * persist call.
 */
package app.core;

public final class SyncTask implements Runnable {
  public final ListenerHolder engine;
  public final long timestamp;
  public final int count;

  public SyncTask(ListenerHolder engine, long timestamp, int count) {
    this.engine = engine;
    this.timestamp = timestamp;
    this.count = count;
  }

  @Override
  public void run() {
    // engine.listener is read at run time, not at construction.
    engine.listener.persist(timestamp, count);
  }
}
