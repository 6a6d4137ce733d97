/*
 * Runnable that, when run, removes its listener from the listener collection in the app-wide
 * AppComponents config.
 */
package app.core;

public final class UnregisterRunnable implements Runnable {
    public final RegistryListener listener;

    public UnregisterRunnable(RegistryListener listener) {
        this.listener = listener;
    }

    // Removes the listener from the shared registry.
    @Override
    public final void run() {
        AppComponents.instance.config.listeners.remove(this.listener);
    }
}
