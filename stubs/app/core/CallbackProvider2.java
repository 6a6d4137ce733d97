// Stand-in for the ads SDK's provider of the callback held by its module.
package app.core;

/** Returns the callback held by the module it was given. */
public class CallbackProvider2 implements Factory<Runnable> {
    public final CallbackModule module;

    public CallbackProvider2(CallbackModule module) {
        this.module = module;
    }

    @Override
    public Runnable get() {
        return module.callback;
    }
}
