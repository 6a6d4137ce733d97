/*
 * Marks ads initialization as complete. Under the tracker's lock, it may send a one-time
 * "init_finished" entry together with all events queued so far. It then notifies every registered
 * listener and sets the initializer's failed flag.
 */
package app.core;

import java.util.Map;

public final class InitRunnable implements Runnable {
    public final MobileAdsInitializer component;

    @Override
    public final void run() {
        MobileAdsInitializer initializer = this.component;
        InitializationTracker initializationTracker = initializer.initRunner;
        // Holding the tracker's lock makes the finished check, the flush and the setting of
        // finished one step for any code that also synchronizes on the tracker.
        synchronized (initializationTracker) {
            boolean booleanValue = AppSettings2.instance.store.get(Flags.initFinishedPingEnabled).booleanValue();
            if (booleanValue) {
                // The ping goes out only when the init-finished flag is on, the alternate-reporter
                // flag is off and the tracker is not yet finished. Setting finished prevents a
                // second flush. Events are reported in list order, with the new one last.
                if (!AppSettings2.instance.store.get(Flags.alternateReporterEnabled).booleanValue() && !initializationTracker.finished) {
                    Map<String, String> newParams = initializationTracker.newParams();
                    newParams.put("action", "init_finished");
                    initializationTracker.events.add(newParams);
                    for (Map report : initializationTracker.events) {
                        initializationTracker.reporter.report(report);
                    }
                    initializationTracker.finished = true;
                }
            }
        }
        // These two steps run outside the lock and whatever the flags were.
        initializer.taskDispatcher.notifyAll(InitListener::publish);
        initializer.failed = true;
    }

    public InitRunnable(MobileAdsInitializer mobileAdsInitializer) {
        this.component = mobileAdsInitializer;
    }
}
