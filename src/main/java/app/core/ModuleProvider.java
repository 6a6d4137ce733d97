/*
 * Builds a new ContextTask on each get call from the shared default executor and a Context read
 * from the context provider.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

public final class ModuleProvider implements Factory {
    public final Provider2<ListenableExecutorService> executorProvider;
    public final Provider2<Context> contextProvider;

    public ModuleProvider(Provider2<ListenableExecutorService> executorProvider, Provider2<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ListenableExecutorService executorService = DirectExecutor.defaultExecutor;
        // Throws NullPointerException with this message if the default executor has not been set.
        Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
        // The context provider must be a ContextProvider3, or the cast throws ClassCastException.
        Context context = ((ContextProvider3) contextProvider).getContext();
        return new ContextTask(executorService, context);
    }
}
