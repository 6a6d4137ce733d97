/*
 * Receives audio focus changes and reposts each one, with its focus code, to the given handler as
 * a FocusChangeTask. The handling therefore runs on the handler's thread rather than the caller's.
 */
package app.core;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager owner;
    public final Handler handler;

    @Override
    public final void onAudioFocusChange(final int n) {
        this.handler.post(new FocusChangeTask(this, n));
    }


    public AudioFocusListener(final AudioFocusManager s, final Handler handler) {
        this.owner = s;
        this.handler = handler;
    }
}
