// Stand-in for the ads SDK's next try of the URL reporter's wait for its ad view.
package app.core;

/** Tries again, with one attempt fewer, to send the reporter's signals once its view has a size. */
public final class ViewWaitTask implements Runnable {
    public final AdUrlReporter owner;
    public final int attempts;
    public final int intervalMillis;

    public ViewWaitTask(AdUrlReporter owner, int attempts, int intervalMillis) {
        this.owner = owner;
        this.attempts = attempts;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void run() {
        owner.waitForViewThenRun(attempts - 1, intervalMillis);
    }
}
