// Stand-in for the ads SDK's factory of the task runner configuration.
package app.core;

/** Gives the configuration its provider holds. */
public final class RunnerConfigFactory implements Factory<RunnerConfig> {
    public final Provider<RunnerConfig> provider;

    public RunnerConfigFactory(Provider<RunnerConfig> provider) {
        this.provider = provider;
    }

    @Override
    public RunnerConfig get() {
        return provider.get();
    }
}
