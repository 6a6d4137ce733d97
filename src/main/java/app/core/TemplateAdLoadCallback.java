package app.core;

import android.os.RemoteException;

import java.util.Objects;

public final class TemplateAdLoadCallback extends TemplateAdCallbackStub {
    public final LazyBuilderHolder adapterHolder;

    public TemplateAdLoadCallback(LazyBuilderHolder holder) {
        adapterHolder = holder;
    }

    @Override public final void onResult(NativeCustomTemplateAdApi templateAd) {
        LazyBuilderHolder holder = adapterHolder;
        CustomTemplateAd.OnLoadedListener listener = holder.factory;
        LazyBuilderHolder holder2 = adapterHolder;
        CustomTemplateAd adapter = LazyBuilderHolder.getOrCreate(holder2, templateAd);
        AdEventHandler handler = (AdEventHandler) ((ListenerAdapter4) listener).eventHandler;
        Objects.requireNonNull(handler);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        CustomTemplateAdImpl adapterImpl = (CustomTemplateAdImpl) adapter;
        String id = null;
        try {
            id = adapterImpl.delegate.getAccountName();
        } catch (RemoteException e) {
            LogUtil.logErrorWithThrowable("", e);
        }
        String str = String.valueOf(id);
        LogUtil.logDebug(str.length() != 0
                ? "Adapter called onAdLoaded with template id ".concat(str)
                : new String("Adapter called onAdLoaded with template id "));
        handler.templateAd = adapter;
        try {
            handler.remoteListener.onAdLoaded();
        } catch (RemoteException e) {
            LogUtil.logWarningWithCaller("#007 Could not call remote method.", e);
        }
    }
}
