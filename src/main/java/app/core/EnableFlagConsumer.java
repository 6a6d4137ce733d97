/*
 * Listener that applies the fixed enabled flag given at construction to each SessionListener it
 * receives.
 */
package app.core;

public final class EnableFlagConsumer implements Listener {
    public final boolean enabled;

    public EnableFlagConsumer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void onEvent(Object obj) {
        boolean set = enabled;
        // Any event object that is not a SessionListener throws ClassCastException.
        SessionListener session = (SessionListener) obj;
        session.setActive(set);
    }
}
