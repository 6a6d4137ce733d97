package app.core;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider7 implements Factory {
    public final InstanceProvider<Context> contextProvider;

    public ContextProvider7(InstanceProvider<Context> contextProvider, InstanceProvider<ListenableExecutorService> executorProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider2) contextProvider).getContext();
        ListenableExecutorService executorService = DirectExecutor.defaultExecutor;
        Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
        return new ContextAndExecutor(context, executorService);
    }
}
