/*
 * Callbacks for transfer events on a data source with a given spec, one of them with an extra int
 * code.
 */
package app.core;

public interface PlaybackListener2 {
    void onEventWithCode(DataSource3 source, DataSpec2 spec, boolean hasData, int state);
    void onStart(DataSource3 source, DataSpec2 spec, boolean hasData);
    void onStop(DataSource3 source, DataSpec2 spec, boolean hasData);
    void onError(DataSource3 source, DataSpec2 spec, boolean hasData);
}
