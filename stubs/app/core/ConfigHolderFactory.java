// Stand-in for the ads SDK's generated factory of its config holder.
package app.core;

/** Gives the config holder its provider gives. */
public class ConfigHolderFactory implements Factory<ConfigHolder> {
    public final Provider2<ConfigHolder> configProvider;

    public ConfigHolderFactory(Provider2<ConfigHolder> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public ConfigHolder get() {
        return configProvider.get();
    }
}
