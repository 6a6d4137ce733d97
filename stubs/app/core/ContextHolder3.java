// Stand-in for the ads SDK's generated factory of the ad web view of its view module.
package app.core;

/** Gives the web view of the view module it is given. */
public class ContextHolder3 implements Factory<AdWebView> {
    public final ModuleConfig module;

    public ContextHolder3(ModuleConfig module) {
        this.module = module;
    }

    @Override
    public AdWebView get() {
        return module.adWebView;
    }
}
