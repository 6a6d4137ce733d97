// Stand-in for the ads SDK's settings source.
package app.core;

/** Where the ads SDK reads its settings. */
public class SettingsSource {
    public final ListenableExecutorService executor;
    public final Scheduler2 scheduler;
    /** The last ad delivered here. */
    public Object delivered;

    public SettingsSource(ListenableExecutorService executor, Scheduler2 scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    /** Keeps the delivered ad. */
    public void deliver(Object ad) {
        this.delivered = ad;
    }

    /** Handles a click URL that is not kept as an offline ping; its ping goes to the ad service, which is not reached. */
    public void handle(String url) {
    }
}
