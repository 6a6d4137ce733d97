// Stand-in for the ads SDK's ad display of a mediated unified native ad.
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

/** Shows a mediated native ad through the display and the mapper it was made from. */
public class AdMapper implements AdDisplay {
    public final AdDisplay adDisplay;
    public final UnifiedAd unifiedAd;

    public AdMapper(AdDisplay adDisplay, UnifiedAd unifiedAd) {
        this.adDisplay = adDisplay;
        this.unifiedAd = unifiedAd;
    }

    @Override
    public VideoLifecycleCallbacks getStateCallbacks() throws RemoteException {
        return adDisplay.getStateCallbacks();
    }

    @Override
    public float getAspectRatio() throws RemoteException {
        return adDisplay.getAspectRatio();
    }

    @Override
    public float getDuration() {
        return adDisplay.getDuration();
    }

    @Override
    public float getCurrentTime() {
        return adDisplay.getCurrentTime();
    }

    /** The binder of the display it was made from. */
    @Override
    public IBinder asBinder() {
        return adDisplay.asBinder();
    }
}
