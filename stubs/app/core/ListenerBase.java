// Stand-in for the ads SDK's base of an ad's event listener sets.
package app.core;

/** Holds an ad's event listener sets; telling the dispatcher is left to subclasses. */
public class ListenerBase {
    public final SessionSettings settings;
    public final ListenersNotifier notifier;
    public final ActivityTracker activityTracker;
    public final ConfigSettings config;
    public final PauseDispatcher pauseDispatcher;
    public final InitCallback initCallback;
    public final ClockSource2 clock;
    public final ReportSink reportSink;
    public final ListenerSetAdapter listenerSet;
    public final EventLogger eventLogger;
    public final ChildListener childListener;

    public ListenerBase(SessionSettings settings, ListenersNotifier notifier, ActivityTracker activityTracker,
            ConfigSettings config, PauseDispatcher pauseDispatcher, InitCallback initCallback, ClockSource2 clock,
            ReportSink reportSink, ListenerSetAdapter listenerSet, EventLogger eventLogger, ChildListener childListener) {
        this.settings = settings;
        this.notifier = notifier;
        this.activityTracker = activityTracker;
        this.config = config;
        this.pauseDispatcher = pauseDispatcher;
        this.initCallback = initCallback;
        this.clock = clock;
        this.reportSink = reportSink;
        this.listenerSet = listenerSet;
        this.eventLogger = eventLogger;
        this.childListener = childListener;
    }

    /** Tells the dispatcher of the ad's impression; the base tells no one. */
    public void notifyDispatcher() {
    }
}
