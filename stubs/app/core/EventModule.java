// Stand-in for the ads SDK's event listener module of an ad component.
package app.core;

import java.util.Set;

/** Holds the listeners its builder collected. */
public class EventModule {
    public final Set<Binding<Object>> listeners;

    public EventModule(EventModuleBuilder builder) {
        this.listeners = builder.listeners;
    }
}
