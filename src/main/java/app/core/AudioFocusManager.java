/*
 * Tracks the player's audio focus as one of four states and turns platform focus changes into
 * player commands and a volume multiplier. The platform calls focusListener, which leads to
 * handlePlatformAudioFocusChange. That method moves the state through setAudioFocusState, which
 * pushes a volume to playerControl only when the state enters or leaves ducking. abandonAudioFocus
 * returns focus and goes back to the no-focus state, and update calls it on every play-when-ready
 * change.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;

import java.util.Objects;

/**
 * Follows the platform's audio focus for the player: pauses it on a loss, ducks its volume on a
 * transient loss that allows ducking, and resumes it when focus comes back.
 */
public final class AudioFocusManager {
    public static final int AUDIO_FOCUS_STATE_NO_FOCUS = 0;
    public static final int AUDIO_FOCUS_STATE_HAVE_FOCUS = 1;
    public static final int AUDIO_FOCUS_STATE_LOSS_TRANSIENT = 2;
    public static final int AUDIO_FOCUS_STATE_LOSS_TRANSIENT_DUCK = 3;

    /** Volume while ducked. */
    public static final float VOLUME_MULTIPLIER_DUCK = 0.2f;
    public static final float VOLUME_MULTIPLIER_DEFAULT = 1.0f;

    public final AudioManager audioManager;
    public final AudioFocusListener focusListener;
    public PlayerControl playerControl;
    public int audioFocusState;
    /**
     * Starts at 1.0, and each new value is compared with it, so the player is told only of real
     * changes.
     */
    public float volumeMultiplier = VOLUME_MULTIPLIER_DEFAULT;

    public AudioFocusManager(Context context, Handler eventHandler, PlayerControl playerControl) {
        this.audioManager = Objects.requireNonNull(
                (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        this.playerControl = playerControl;
        this.focusListener = new AudioFocusListener(this, eventHandler);
        this.audioFocusState = AUDIO_FOCUS_STATE_NO_FOCUS;
    }

    /** Handles a focus change the platform reported to {@link #focusListener}. */
    public void handlePlatformAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // The state is set first, so a ducked volume is back at 1.0 before the player is
                // told to play.
                setAudioFocusState(AUDIO_FOCUS_STATE_HAVE_FOCUS);
                playerControl.executePlayerCommand(PlayerControl.PLAYER_COMMAND_PLAY_WHEN_READY);
                return;
            case AudioManager.AUDIOFOCUS_LOSS:
                // A permanent loss stops playback and also returns focus, which leaves the state
                // at no focus.
                playerControl.executePlayerCommand(PlayerControl.PLAYER_COMMAND_DO_NOT_PLAY);
                abandonAudioFocus();
                return;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Playback waits for a later callback; the volume stays at 1.0 because this state
                // isn't the ducked one.
                playerControl.executePlayerCommand(PlayerControl.PLAYER_COMMAND_WAIT_FOR_CALLBACK);
                setAudioFocusState(AUDIO_FOCUS_STATE_LOSS_TRANSIENT);
                return;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Ducking sends no command, so playback continues; only the volume drops, to 0.2,
                // through setAudioFocusState.
                setAudioFocusState(AUDIO_FOCUS_STATE_LOSS_TRANSIENT_DUCK);
                return;
            default:
                Log.w("AudioFocusManager", "Unknown focus change type: " + focusChange);
        }
    }

    /**
     * The command for the player when play-when-ready changes. Focus is not requested for the
     * player, so any focus held is given back and the player plays as asked.
     */
    public int update(boolean playWhenReady) {
        abandonAudioFocus();
        return playWhenReady ? PlayerControl.PLAYER_COMMAND_PLAY_WHEN_READY : PlayerControl.PLAYER_COMMAND_DO_NOT_PLAY;
    }

    /** Gives focus back to the platform, if held. */
    public void abandonAudioFocus() {
        // With no focus held there is nothing to return, so repeated calls never reach the
        // AudioManager.
        if (audioFocusState == AUDIO_FOCUS_STATE_NO_FOCUS) {
            return;
        }
        audioManager.abandonAudioFocus(focusListener);
        setAudioFocusState(AUDIO_FOCUS_STATE_NO_FOCUS);
    }

    /** Moves to a focus state and tells the player when that changes its volume. */
    public void setAudioFocusState(int audioFocusState) {
        if (this.audioFocusState == audioFocusState) {
            return;
        }
        this.audioFocusState = audioFocusState;
        // Only the ducked state lowers the volume. Moving from have-focus to transient loss keeps
        // 1.0, so the player isn't called; moving into the duck state changes 1.0 to 0.2 and calls
        // setVolumeMultiplier(0.2).
        float volumeMultiplier = audioFocusState == AUDIO_FOCUS_STATE_LOSS_TRANSIENT_DUCK
                ? VOLUME_MULTIPLIER_DUCK : VOLUME_MULTIPLIER_DEFAULT;
        if (this.volumeMultiplier == volumeMultiplier) {
            return;
        }
        this.volumeMultiplier = volumeMultiplier;
        playerControl.setVolumeMultiplier(volumeMultiplier);
    }
}
