/*
 * Immutable bundle of six collaborators: session, config and network settings, a listener set
 * adapter, a clock source and a listeners notifier, all set once in the constructor.
 */
package app.core;

public final class ServiceBundle4 {
    public final SessionSettings sessionSettings;
    public final ConfigSettings configSettings;
    public final NetworkSettings networkSettings;
    public final ListenerSetAdapter listenerSetAdapter;
    public final ClockSource2 clockSource;
    public final ListenersNotifier listenersNotifier;
    public ServiceBundle4(SessionSettings sessionSettings, ConfigSettings configSettings, NetworkSettings networkSettings, ListenerSetAdapter listenerSetAdapter, ClockSource2 clockSource, ListenersNotifier listenersNotifier) { this.sessionSettings = sessionSettings; this.configSettings = configSettings; this.networkSettings = networkSettings; this.listenerSetAdapter = listenerSetAdapter; this.clockSource = clockSource; this.listenersNotifier = listenersNotifier; }
}
