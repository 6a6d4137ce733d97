/*
 * Immutable holder that groups seven session, config, network, listener, clock and ad settings
 * dependencies so they can be passed together.
 */
package app.core;

public final class ServiceBundle2 {
    public final SessionSettings sessionService;
    public final ConfigSettings networkClient;
    public final NetworkSettings cacheStore;
    public final ListenerSetAdapter eventLogger;
    public final ClockSource2 timer;
    public final AdConfig scheduler;
    public final CommonConfig settings;

    public ServiceBundle2(SessionSettings sessionService, ConfigSettings networkClient, NetworkSettings cacheStore,
                          ListenerSetAdapter eventLogger, ClockSource2 timer, AdConfig scheduler, CommonConfig settings) {
        // Fields are assigned exactly as given, with no null checks.
        this.sessionService = sessionService;
        this.networkClient = networkClient;
        this.cacheStore = cacheStore;
        this.eventLogger = eventLogger;
        this.timer = timer;
        this.scheduler = scheduler;
        this.settings = settings;
    }
}
