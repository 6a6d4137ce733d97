/*
 * Supplies one EventLog per TaskHolder2 module. Each get pulls a clock, an event store and
 * settings from its providers. It builds the EventLog only when the module has none yet, and then
 * returns the module's cached instance.
 */
package app.core;

import java.util.Objects;

public final class AdapterProvider2 implements Factory {
  public final TaskHolder2 module;
  public final Provider2<MonotonicClock> clockProvider;
  public final Provider2<EventStore3> eventStoreProvider;
  public final Provider2<EventLogSettings> eventConfigProvider;

  @Override
  public final Object get() {
    TaskHolder2 holder = module;
    // All three providers are queried on every call, even when the cached adapter is returned and
    // their values go unused.
    MonotonicClock clock = clockProvider.get();
    // The store provider must be an EventStoreProvider, or this cast throws.
    EventStore3 eventStore = ((EventStoreProvider) eventStoreProvider).get();
    EventLogSettings eventConfig = eventConfigProvider.get();
    // The adapter is created once and cached on the module.
    if (holder.eventStoreAdapter == null) {
      holder.eventStoreAdapter = new EventLog(clock, eventConfig, eventStore);
    }
    EventLog adapter = holder.eventStoreAdapter;
    Objects.requireNonNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  public AdapterProvider2(TaskHolder2 taskHolder, Provider2<MonotonicClock> provider, Provider2<EventStore3> provider2, Provider2<EventLogSettings> provider3) {
    module = taskHolder;
    clockProvider = provider;
    eventStoreProvider = provider2;
    eventConfigProvider = provider3;
  }
}
