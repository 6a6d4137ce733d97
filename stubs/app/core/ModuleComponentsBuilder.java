// Stand-in for the ads SDK's parts a loaded ad is built from.
package app.core;

/** The parts of a loaded ad: response, config, signals, event bus, lifecycle, storage, event relay and listeners. */
public class ModuleComponentsBuilder {
    public AdResponseInfo base;
    public AdConfig session;
    public SignalProducerSet navigator;
    public PauseDispatcher eventBus;
    public LifecycleHandler lifecycle;
    public Storage storage;
    public AdEventRelay settings;
    public ListenerRegistry listeners;
}
