/*
 * Sets the enabled flag on the FlagWrapper held by the error callback's adapter, then starts that
 * wrapper's delegate with the context wrapped in an event. A failure from the delegate reaches the
 * caller as a WrappedException carrying the original cause.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

/**
 * Default implementation of the {@link app.core.ClientInitializerContract}.
 */
public final class ClientInitializer implements app.core.ClientInitializerContract {
    public final app.core.ErrorCallback2 callback;

    public ClientInitializer(app.core.ErrorCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void initialize(boolean enabled, Context context, app.core.InitCallback initCallback) throws app.core.WrappedException {
        try {
            ((app.core.FlagWrapper) this.callback.adapter).setEnabled(enabled);
            // The adapter must be a FlagWrapper, because a failed cast throws ClassCastException,
            // which the outer catch does not turn into a WrappedException.
            app.core.FlagWrapper wrapper = (app.core.FlagWrapper) this.callback.adapter;
            Objects.requireNonNull(wrapper);
            try {
                wrapper.delegate.showInterstitial2(new app.core.ContextWrapperEvent<>(context));
            } catch (Throwable e) {
                // Any throwable from the delegate is wrapped in an InitException, and the outer
                // catch unwraps it again so the caller sees only the original throwable as the
                // cause.
                throw new app.core.InitException(e);
            }
        } catch (app.core.InitException e) {
            throw new app.core.WrappedException(e.getCause());
        }
    }
}
