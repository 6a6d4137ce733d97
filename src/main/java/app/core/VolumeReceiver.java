/*
 * Forwards every broadcast it receives to its manager's updateVolume.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Tells a stream volume manager when the platform changes a stream's volume. */
public final class VolumeReceiver extends BroadcastReceiver {
    public final StreamVolumeManager manager;

    public VolumeReceiver(StreamVolumeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not inspected, so every broadcast the receiver is registered for triggers
        // a volume refresh.
        manager.updateVolume();
    }
}
