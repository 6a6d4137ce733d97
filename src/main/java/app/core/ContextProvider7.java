/*
 * Factory whose get() builds a ContextAndExecutor from two parts: the context read from the
 * wrapped provider, which must be a ContextProvider2, and the DirectExecutor default.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider7 implements Factory {
    public final Provider2<Context> contextProvider;

    public ContextProvider7(Provider2<Context> contextProvider, Provider2<ListenableExecutorService> executorProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider2) contextProvider).getContext();
        ListenableExecutorService executorService = DirectExecutor.defaultExecutor;
        // Throws a NullPointerException with this message if the default executor is null.
        Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
        return new ContextAndExecutor(executorService, context);
    }
}
