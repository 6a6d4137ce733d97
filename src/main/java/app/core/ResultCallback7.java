/*
 * Forwards the payload of a loaded mediation result to a banner listener. Any RemoteException the
 * listener throws is logged as an error and not rethrown.
 */
package app.core;

import android.os.RemoteException;

public final class ResultCallback7 implements MediationLoadListener<Object, Object> {
    public final BannerRtbListener bannerListener;
    public final RtbLoadCallback callback;

    public ResultCallback7(RtbAdapter adapter, BannerRtbListener listener, RtbLoadCallback loadCallback) {
        this.bannerListener = listener;
        this.callback = loadCallback;
    }

    @Override
    public final void onMediationLoaded(MediationResult loadedAd) {
        try {
            this.bannerListener.onLoaded(loadedAd.getPayload());
        } catch (RemoteException e) {
            LogUtil.logErrorWithThrowable("", e);
        }
    }
}
