/*
 * Shared listener that clears the delegate target of the DelegateHolder it receives.
 */
package app.core;

public final class ResetConsumer implements Listener {
    public static final Listener INSTANCE = new ResetConsumer();

    @Override
    public final void onEvent(Object obj) {
        ((DelegateHolder) obj).delegate.setTarget(null);
    }
}
