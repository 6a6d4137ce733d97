/*
 * Broadcast receiver that, for any intent it receives, asks its owner monitor to dispatch a
 * position update with code 3.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverHandler extends BroadcastReceiver {
    public final ActiveViewMonitor owner;
    public ReceiverHandler(ActiveViewMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.dispatchPositionUpdate(3);
    }
}
