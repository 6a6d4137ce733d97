// Stand-in for OneSignal's OSEmailSubscriptionChangedInternalObserver (com.onesignal), which no served jar holds.
package com.onesignal;

import app.core.StateObservable;

/** Told when this device's email subscription changed; it keeps the last state. */
public class OSEmailSubscriptionChangedInternalObserver implements StateObservable.Observer {
    public Object lastState;

    @Override
    public void changed(Object state) {
        // Only stores it, whereas OneSignal's version notifies the public observers.
        lastState = state;
    }
}
