/*
 * Runnable that tells the owner's audio listener whether skip-silence is enabled. The listener is
 * looked up on the owner when the runnable runs, so the current listener receives the value.
 */
package app.core;

public final class SetEnabledRunnable implements Runnable {
    public final EventDispatcher5 target;
    public final boolean enabled;

    @Override
    public final void run() {
        EventDispatcher5 owner = target;
        boolean skipSilenceEnabled = enabled;
        AudioEventListener listener = owner.listener;
        int i = BuildInfo.SDK_INT;
        listener.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    public SetEnabledRunnable(EventDispatcher5 owner, boolean enabled) {
        this.target = owner;
        this.enabled = enabled;
    }
}
