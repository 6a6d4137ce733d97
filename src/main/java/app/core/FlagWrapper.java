/*
 * Wraps a delegate so that any Throwable thrown while querying SDK initialization or setting
 * immersive mode reaches callers as an InitException.
 */
package app.core;

public final class FlagWrapper {
    public final FlagDelegate delegate;

    public FlagWrapper(FlagDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the delegate's initialization status rather than a stored flag.
     */
    public final boolean isEnabled() throws InitException {
        try {
            return this.delegate.isSdkInitialized();
        } catch (Throwable e) {
            throw new InitException(e);
        }
    }

    public final void setEnabled(boolean value) throws InitException {
        try {
            this.delegate.setImmersiveMode(value);
        } catch (Throwable e) {
            throw new InitException(e);
        }
    }
}
