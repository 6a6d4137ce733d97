// Stand-in for the ads SDK's signals module.
package app.core;

/** Holds the UI and background executors, the context module and the config provider it is given. */
public class SignalsModuleImpl {
    public final ListenableExecutorService uiExecutor;
    public final ListenableExecutorService ioExecutor;
    public final ContextModule contextModule;
    public final Provider2<Config> configProvider;

    public SignalsModuleImpl(ListenableExecutorService uiExecutor, ListenableExecutorService ioExecutor,
                             ContextModule contextModule, Provider2<Config> configProvider) {
        this.uiExecutor = uiExecutor;
        this.ioExecutor = ioExecutor;
        this.contextModule = contextModule;
        this.configProvider = configProvider;
    }
}
