package app.core;

/** What the audio focus manager asks of the player when focus changes. */
public interface PlayerControl {
    /** Do not play, whatever the play-when-ready flag says. */
    int PLAYER_COMMAND_DO_NOT_PLAY = -1;
    /** Hold playback until focus comes back. */
    int PLAYER_COMMAND_WAIT_FOR_CALLBACK = 0;
    /** Play when ready. */
    int PLAYER_COMMAND_PLAY_WHEN_READY = 1;

    /** Scales the player's volume, 1 for full volume. */
    void setVolumeMultiplier(float volumeMultiplier);

    /** Runs one of the PLAYER_COMMAND_* values. */
    void executePlayerCommand(int playerCommand);
}
