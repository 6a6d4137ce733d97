/*
 * A ListenerBase subclass that keeps its own reference to the ChildListener it also hands to the
 * base constructor. It uses that reference to report impressions.
 */
package app.core;

public final class ChildDispatcher extends app.core.ListenerBase {
    public final app.core.ChildListener dispatcher;

    public ChildDispatcher(final app.core.SessionSettings settings, final app.core.ListenersNotifier notifier, final app.core.ActivityTracker activityTracker,
                           final app.core.ConfigSettings config, final app.core.PauseDispatcher pauseDispatcher, final app.core.InitCallback initCallback,
                           final app.core.ClockSource2 clock, final app.core.ReportSink reportSink, final app.core.ListenerSetAdapter listenerSet,
                           final app.core.EventLogger eventLogger, final app.core.ChildListener dispatcher) {
        super(settings, notifier, activityTracker, config, pauseDispatcher, initCallback, clock, reportSink, listenerSet, eventLogger, dispatcher);
        // The same instance goes to super, and keeping it here lets notifyDispatcher reach it
        // directly.
        this.dispatcher = dispatcher;
    }

    @Override
    public final void notifyDispatcher() {
        // Passes ImpressionListener::onImpression to the dispatcher, so impressions are reported
        // through the ChildListener given at construction.
        this.dispatcher.dispatch(app.core.ImpressionListener::onImpression);
    }
}
