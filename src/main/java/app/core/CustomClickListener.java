/*
 * Forwards a custom click on a native ad asset. The constructor chooses a handler from the app
 * settings using the ad data's price. Each message then calls that handler with the lazily
 * provided native ad and the message's "asset" value.
 */
package app.core;

import android.os.RemoteException;

import java.util.Map;

/** Forwards a custom click GMSG for an asset to the custom click delegate. */
public final class CustomClickListener implements ResultCallbackKey<Object> {
    public final AdapterStatus handler;
    public final LazyProvider<NativeAdImpl> clickListenerProvider;
    public final CompletionListener2 gmsgHandler;

    public CustomClickListener(AppSettings appSettings, NativeAdData2 nativeAdData, CompletionListener2 gmsgHandler,
                        LazyProvider<NativeAdImpl> clickListenerProvider) {

        this.handler = appSettings.getAction(nativeAdData.getPrice());
        this.gmsgHandler = gmsgHandler;
        this.clickListenerProvider = clickListenerProvider;
    }

    @Override
    public final void handleMessage(Object obj, Map<String, String> map) {
        // The value is null when the map has no "asset" key, and it is passed on unchanged.
        String str = map.get("asset");
        try {
            this.handler.onCustomClick(clickListenerProvider.get(), str);
        } catch (RemoteException e) {
            LogUtil.logWarningWithThrowable("Failed to call onCustomClick for asset " + str + ".", e);
        }
    }
}
