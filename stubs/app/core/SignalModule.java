// Stand-in for the ads SDK's module of the signal bindings.
package app.core;

/** The module the signal bindings come from; it also gives the parts a loaded ad is built from once set. */
public class SignalModule {
    public ModuleComponentsBuilder parts;

    public ModuleComponentsBuilder createConfig() {
        return parts;
    }
}
