/*
 * Builder that collects modules and assembles a RenderComponent. Setters exist here only for the
 * optional config and placeholder modules; the task holder, service config and clock modules must
 * be put in the public fields before build, which checks them.
 */
package app.core;

public final class ComponentBuilder2 implements ComponentBuilder {
    public final ComponentRoot moduleHolder;
    public TaskHolder2 taskHolderModule;
    public ServiceConfig serviceConfigModule;
    public ClockHolder clockModule;
    public Placeholder5 placeholderModule;
    public Config configModule;

    @Override // app.core.ComponentBuilder
    public final ComponentBuilder setConfigModule(Config module) {
        this.configModule = module;
        return this;
    }

    @Override // app.core.ComponentBuilder
    public final ComponentBuilder setPlaceholderModule(Placeholder5 module) {
        this.placeholderModule = module;
        return this;
    }

    @Override // app.core.ComponentBuilder
    public final BaseComponent build() {
        // Each of these three checks runs before construction; placeholder and config may still be
        // null when passed on.
        CommonUtils.checkBuilderRequirement(this.taskHolderModule, TaskHolder2.class);
        CommonUtils.checkBuilderRequirement(this.serviceConfigModule, ServiceConfig.class);
        CommonUtils.checkBuilderRequirement(this.clockModule, ClockHolder.class);
        // Every build creates new request, signal, listener, set and delegate modules, so
        // components share only the modules held here.
        return new RenderComponent(this.moduleHolder, new RequestModule(), new SignalModule(), new ListenerModule(), new SetModule(), this.taskHolderModule, this.serviceConfigModule, new DelegateModule(), this.clockModule, null, this.placeholderModule, this.configModule);
    }

    public ComponentBuilder2(ComponentRoot modulesHolder) {
        this.moduleHolder = modulesHolder;
    }
}
