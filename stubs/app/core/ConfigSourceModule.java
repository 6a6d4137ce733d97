// Stand-in for the ads SDK's provider of a component's service config.
package app.core;

/** Supplies the service config it is given. */
public class ConfigSourceModule implements Provider2<ServiceConfig> {
    public final ServiceConfig config;

    public ConfigSourceModule(ServiceConfig config) {
        this.config = config;
    }

    public ServiceConfig getConfig() {
        return config;
    }

    @Override
    public ServiceConfig get() {
        return config;
    }
}
