package app.core;

import android.os.Message;

/**
 * A Runnable that does its work while holding the owner's lock and posts runtime
 * failures to the manager's handler.
 */
public abstract class LockedRunnable implements Runnable {
    public final ConnectingState owner;

    public LockedRunnable(ConnectingState owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.lock.lock();
        try {
            if (!Thread.interrupted()) {
                doWork();
            }
        } catch (RuntimeException ex) {
            Message m = owner.manager.handler.obtainMessage(2, ex);
            owner.manager.handler.sendMessage(m);
        } finally {
            owner.lock.unlock();
        }
    }

    /**
     * Runs while the owner's lock is held.
     */
    public abstract void doWork();
}
