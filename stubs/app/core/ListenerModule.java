// Stand-in for the ads SDK's listener module.
package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/** Module whose provideListenerSet binds the given listener to the executor it runs on. */
public class ListenerModule {
    public static Set<Binding<ServiceListener>> provideListenerSet(ServiceListener listener, Executor executor) {
        return Collections.singleton(new Binding<>(listener, executor));
    }
}
