/*
 * Builds a SignalsModuleImpl from DirectExecutor's two static executors, a new ContextModule
 * around the context taken from the context holder, and a DoubleCheckProvider wrapping
 * configProvider. A new ContextModule and a new implementation are created on each get call.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

public final class SignalsModuleProvider implements Factory<SignalsModuleImpl> {
    public final Provider2<ListenableExecutorService> ioExecutor;
    public final Provider2<ListenableExecutorService> uiExecutor;
    public final Provider2<ContextModule> contextModule;
    public final Provider2<Config> configProvider;

    public SignalsModuleProvider(Provider2<ListenableExecutorService> ioExecutor, Provider2<ListenableExecutorService> uiExecutor, Provider2<ContextModule> contextModule, Provider2<Config> configProvider) {
        this.ioExecutor = ioExecutor;
        this.uiExecutor = uiExecutor;
        this.contextModule = contextModule;
        this.configProvider = configProvider;
    }

    @Override
    public final SignalsModuleImpl get() {
        // The static executors are checked for null with the standard provider message before use.
        ListenableExecutorService uiExecutor = DirectExecutor.directExecutor;
        Objects.requireNonNull(uiExecutor, "Cannot return null from a non-@Nullable @Provides method");
        ListenableExecutorService ioExecutor = DirectExecutor.defaultExecutor;
        Objects.requireNonNull(ioExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // The context provider must be a ContextModuleHolder; any other type throws
        // ClassCastException.
        Context context = ((ContextModuleHolder) contextModule).contextProvider.get();
        // The static directExecutor goes in as the first argument and defaultExecutor as the
        // second.
        SignalsModuleImpl signalsModuleImpl = new SignalsModuleImpl(uiExecutor, ioExecutor, new ContextModule(context), DoubleCheckProvider.of(configProvider));
        return signalsModuleImpl;
    }
}
