/*
 * Factory that returns the shared DirectExecutor instance, throwing NullPointerException if that
 * instance is null.
 */
package app.core;

import java.util.Objects;

public final class SettingsProvider implements Factory {
    @Override
    public final Object get() {
        ListenableExecutorService executor = DirectExecutor.INSTANCE;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
