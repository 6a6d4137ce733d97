/*
 * Builds an AdsComponent2 through chained setters. rendererModule and params return this for
 * chaining. build passes serviceModule and serviceConfig to checkRequired, then constructs the
 * component with new executor, signal, storage, logger and ad modules. params and rendererModule
 * are passed as they were set, without a check, so they may be null.
 */
package app.core;

public final class InjectorBuilder implements ComponentBuilder {
    public final ComponentModule component;
    public ServiceConfig serviceConfig;
    public ComponentParams params;
    public RendererModule rendererModule;
    public ServiceModule serviceModule;

    public InjectorBuilder(ComponentModule componentModule) {
        this.component = componentModule;
    }

    @Override
    public final Object build() {
        ParcelReader.checkRequired(serviceModule, ServiceModule.class);
        ParcelReader.checkRequired(serviceConfig, ServiceConfig.class);
        return new AdsComponent2(component, new ExecutorModule(), new SignalModule(), new StorageModule(), new LoggerModule(), serviceModule, serviceConfig, new AdModule(), null, params, rendererModule);
    }

    @Override
    public final ComponentBuilder rendererModule(RendererModule rendererModule) {
        this.rendererModule = rendererModule;
        return this;
    }

    @Override
    public final ComponentBuilder params(ComponentParams params) {
        this.params = params;
        return this;
    }
}
