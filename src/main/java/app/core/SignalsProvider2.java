/*
 * Supplies one-element sets that bind an AdLoadTimeout to DirectExecutor.inlineExecutor, typed
 * either as EventType3 or as AdLifecycleListener bindings.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public class SignalsProvider2 {
    public final ClientInitializerContract factory;
    public final AdWebView signalSource;

    /**
     * Each call builds a new Binding, and Collections.singleton returns a set that cannot be
     * modified.
     */
    public Set<Binding<EventType3>> getSignals(AdLoadTimeout adLoadTimeout) {
        ListenableExecutorService executor = DirectExecutor.inlineExecutor;
        return Collections.singleton(new Binding<>(adLoadTimeout, executor));
    }

    public Set<Binding<AdLifecycleListener>> getRequestSignals(AdLoadTimeout adLoadTimeout) {
        ListenableExecutorService executor = DirectExecutor.inlineExecutor;
        return Collections.singleton(new Binding<>(adLoadTimeout, executor));
    }

    public SignalsProvider2(ClientInitializerContract clientInitializerContract, AdWebView adWebView) {
        factory = clientInitializerContract;
        signalSource = adWebView;
    }
}
