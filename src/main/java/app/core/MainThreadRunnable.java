/*
 * Runnable that waits until no other thread holds the LockHolder's monitor, then passes that
 * LockHolder to the ListenerHolder's listener through sync.
 */
package app.core;

public final class MainThreadRunnable implements Runnable
{
  public final ListenerHolder loader;
  public final LockHolder lock;

  @Override
  public final void run()
  {
    final ListenerHolder loader = this.loader;
    final LockHolder check = this.lock;

    // the empty block only acquires and releases the lock
    synchronized(check) { }

    // Acquiring the monitor after another thread released it makes that thread's writes under the
    // lock visible here before sync runs.
    loader.listener.sync(check);
  }

  public MainThreadRunnable(ListenerHolder loader, LockHolder check) {
    this.loader = loader;
    this.lock = check;
  }
}
