// Stand-in for the ads SDK's builder of an ad's event listener module.
package app.core;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** Collects the listeners an ad's events go to, each with the executor it is told on. */
public class EventModuleBuilder {
    public final Set<Binding<Object>> listeners = new HashSet<>();

    public EventModuleBuilder addListener(Object listener, Executor executor) {
        listeners.add(new Binding<>(listener, executor));
        return this;
    }
}
