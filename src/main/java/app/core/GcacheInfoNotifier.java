/*
 * Runnable that forwards the map it was built with to the container as an onGcacheInfoEvent event
 * when run.
 */
package app.core;

import java.util.Map;

public final class GcacheInfoNotifier implements Runnable {
    public final AdContainer container;
    public final Map eventData;

    public GcacheInfoNotifier(AdContainer adContainer, Map map) {
        this.container = adContainer;
        this.eventData = map;
    }

    @Override
    public final void run() {
        // The container is used through its SdkEventSink type, which provides sendEvent.
        SdkEventSink target = this.container;
        Map map = this.eventData;
        int debugCutout = ExoPlayerAdapter.NO_OP;
        target.sendEvent("onGcacheInfoEvent", map);
    }
}
