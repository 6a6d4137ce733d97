// Stand-in for the ads SDK's generated factory of the ad size of its view module.
package app.core;

/** Gives the ad size of the view module it is given. */
public class AdSizeModule implements Factory<AdSize3> {
    public final ModuleConfig module;

    public AdSizeModule(ModuleConfig module) {
        this.module = module;
    }

    @Override
    public AdSize3 get() {
        return module.adSize;
    }
}
