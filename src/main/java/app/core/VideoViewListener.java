/*
 * Touch signal provider whose signal getters return null and whose touch handler does nothing.
 * reset removes the "_videoMediaView" entry from the host ad's session view tracker when a session
 * exists.
 */
package app.core;

import android.view.MotionEvent;

import org.json.JSONObject;

public final class VideoViewListener implements TouchSignalProvider {

    public final NativeAdImpl host;

    public VideoViewListener(NativeAdImpl nativeAdImpl) {
        this.host = nativeAdImpl;
    }

    @Override
    public final JSONObject getSignals() {
        return null;
    }

    @Override
    public final JSONObject getRecordedSignals() {
        return null;
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public final void reset() {
        NativeAdImpl nativeAdImpl = this.host;
        AdSessionHolder adSessionHolder = nativeAdImpl.session;
        if (adSessionHolder != null) {
            // Locks the session holder so the removal is done under the holder's monitor.
            synchronized (adSessionHolder) {
                adSessionHolder.viewTracker.remove("_videoMediaView");
            }
        }
    }
}
