// Stand-in for the ads SDK's factory of an ad's load context from its context module.
package app.core;

/** Builds a new load context from the context module on each call. */
public class AdLoadContextFactory implements Provider2<AdLoadContext> {
    public final ServiceConfig module;

    public AdLoadContextFactory(ServiceConfig module) {
        this.module = module;
    }

    public AdLoadContext create() {
        AdLoadContext context = new AdLoadContext();
        context.context = module.context;
        context.config = module.settings;
        context.extras = module.extras;
        context.tracker = module.info;
        return context;
    }

    @Override
    public AdLoadContext get() {
        return create();
    }
}
