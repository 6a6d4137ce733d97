/*
 * Wraps the provider's ListenerTarget in a Binding with the inline executor and returns it as a
 * one-element immutable set. A new ListenerTarget is fetched and a new set is built on every
 * get().
 */
package app.core;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SingletonSetFactory implements Factory {
    public final Provider2<ListenerTarget> provider;

    public SingletonSetFactory(Provider2<ListenerTarget> typeToken) {
        provider = typeToken;
    }

    @Override
    public final Object get() {
        ListenerTarget t = provider.get();
        ListenableExecutorService inlineExecutor = DirectExecutor.inlineExecutor;
        Set<Binding> singleton = Collections.singleton(new Binding(t, inlineExecutor));
        Objects.requireNonNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return singleton;
    }
}
