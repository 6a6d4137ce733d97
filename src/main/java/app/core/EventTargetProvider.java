/*
 * Factory that pairs the event target from its provider with the direct executor singleton in a
 * new Binding on each get().
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class EventTargetProvider implements Factory {
    public final Provider2<EventTarget> source;

    public EventTargetProvider(ModuleConfig moduleConfig, Provider2<EventTarget> targetProvider, Provider2<Executor> executorProvider) {
        this.source = targetProvider;
    }

    @Override
    public final Object get() {
        EventTarget target = this.source.get();
        ListenableExecutorService executor = DirectExecutor.INSTANCE;
        // Keeps the contract that a provides-style method never returns null.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return new Binding<>(target, executor);
    }
}
