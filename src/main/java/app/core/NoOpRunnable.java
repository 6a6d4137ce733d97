package app.core;

/** A {@link Runnable} that does nothing. */
public final class NoOpRunnable implements Runnable {
    /**
     * Both arguments are ignored.
     */
    public NoOpRunnable(EventDispatcher3 taskDispatcher, TaskBundle bundle) {}

    @Override
    public final void run() {}
}
