/*
 * Collects a service config and a source holder, then builds an AdsComponent3 from them, the given
 * module and newly created executor, logger and ad modules.
 */
package app.core;

public final class ComponentFactory {
    public final ComponentModule component;
    public ServiceConfig serviceConfig;
    public SourceHolder sourceHolder;

    public ComponentFactory(ComponentModule componentModule) {
        this.component = componentModule;
    }

    public final AdsComponent3 create() {
        // Both fields are passed to checkRequired before construction, in this order.
        ParcelReader.checkRequired(serviceConfig, ServiceConfig.class);
        ParcelReader.checkRequired(sourceHolder, SourceHolder.class);
        return new AdsComponent3(component, sourceHolder, new ExecutorModule(), new LoggerModule(), serviceConfig, new AdModule(), null, null);
    }
}
