// Stand-in for the ads SDK's generated factory of the video controller source of its view module.
package app.core;

/** Gives the video controller source of the view module it is given. */
public class SignalSourceModule implements Factory<SignalSupplier3> {
    public final ModuleConfig module;

    public SignalSourceModule(ModuleConfig module) {
        this.module = module;
    }

    @Override
    public SignalSupplier3 get() {
        return module.signalSupplier;
    }
}
