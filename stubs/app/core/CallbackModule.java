// Stand-in for the ads SDK's module holding the task runner's callback.
package app.core;

/** Holds the callback it was given. */
public class CallbackModule {
    public final Runnable callback;

    public CallbackModule(Runnable callback) {
        this.callback = callback;
    }
}
