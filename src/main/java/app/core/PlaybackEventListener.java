/*
 * Callback interface for playback events and progress, each identified by an int code.
 */
package app.core;

public interface PlaybackEventListener {
    void onEvent(int factory, long j, String str);

    void onProgress(int factory, long j);
}
