/*
 * A Runnable that carries one focus change code, so the change reaches the listener's owner when
 * the task runs.
 */
package app.core;

/** Hands one audio focus change to the listener's manager on the manager's thread. */
public final class FocusChangeTask implements Runnable {
    public final AudioFocusListener listener;
    public final int focusChange;

    public FocusChangeTask(AudioFocusListener listener, int focusChange) {
        this.listener = listener;
        this.focusChange = focusChange;
    }

    @Override
    public void run() {
        // The code is passed on unchanged, and the owner decides what each value means.
        listener.owner.handlePlatformAudioFocusChange(focusChange);
    }
}
