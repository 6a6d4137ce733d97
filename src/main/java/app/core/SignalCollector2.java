/*
 * Gets an AdDisplay from the dependency's delegate through getVideoController2, and turns any
 * throwable from that call into an InitException.
 */
package app.core;

import java.util.Objects;

public final class SignalCollector2 implements SignalSupplier3 {
    public final FlagWrapper dependency;

    public SignalCollector2(FlagWrapper flagWrapper) {
        dependency = flagWrapper;
    }

    /**
     * Any throwable from building, including errors, is rethrown wrapped in InitException.
     */
    @Override
    public final AdDisplay collect() throws InitException {
        FlagWrapper inputWrapper = dependency;
        // A null dependency fails here with NullPointerException rather than being wrapped.
        Objects.requireNonNull(inputWrapper);
        try {
            // A null delegate throws NullPointerException inside the try, so it is wrapped, unlike
            // a null dependency.
            return inputWrapper.delegate.getVideoController2();
        } catch (Throwable t) {
            throw new InitException(t);
        }
    }
}
