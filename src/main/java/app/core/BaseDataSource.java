/*
 * Fans each transfer event out to every registered listener, passing this source and its isNetwork
 * flag. Subclasses call the four transfer methods in order: initializing, started, bytes
 * transferred any number of times, then ended. Only transferStarted takes and stores the spec that
 * the two later calls report.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Keeps a data source's transfer listeners and tells them of each transfer: onError when it is
 * initializing, onStart once open, onEventWithCode with each byte count read, onStop once closed.
 */
public abstract class BaseDataSource implements DataSource3 {
    public final boolean isNetwork;
    public final ArrayList<PlaybackListener2> listeners = new ArrayList<>(1);
    /**
     * Counts listeners as they are added, and the loops run to this count rather than to the
     * list's size.
     */
    public int listenerCount;
    public DataSpec2 dataSpec;

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    @Override
    public final void addTransferListener(PlaybackListener2 listener) {
        // contains uses equals, so adding an equal listener again is ignored and each listener
        // hears each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            listenerCount++;
        }
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        return Collections.emptyMap();
    }

    public final void transferInitializing(DataSpec2 dataSpec) {
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onError(this, dataSpec, isNetwork);
        }
    }

    public final void transferStarted(DataSpec2 dataSpec) {
        // Stored because bytesTransferred and transferEnded take no spec; if they are called
        // before any start, they report null.
        this.dataSpec = dataSpec;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onStart(this, dataSpec, isNetwork);
        }
    }

    public final void bytesTransferred(int bytesTransferred) {
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onEventWithCode(this, dataSpec, isNetwork, bytesTransferred);
        }
    }

    public final void transferEnded() {
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onStop(this, dataSpec, isNetwork);
        }
        dataSpec = null;
    }
}
