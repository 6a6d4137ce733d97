package app.core;

/**
 * Raises the priority of the thread it runs on to the maximum.
 */
public class PriorityBoostRunnable implements Runnable {
    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        Preconditions.checkNotNull(thread, "Thread.currentThread()");
        // 10 is Thread.MAX_PRIORITY, the highest value setPriority accepts.
        thread.setPriority(10);
    }
}
