// Stand-in for the ads SDK's binder stub of the app open ad interface.
package app.core;

/** The app open ad as its binder serves it: response details, settings, the presentation callback and show. */
public abstract class AdCallbackBase extends BinderStub {
    public AdCallbackBase() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }

    public abstract ResponseDetails getResponseDetails();

    public abstract void setEnabled(boolean flag);

    public abstract void setPresentationCallback(AppOpenPresentationCallbackProxy callback);

    public abstract void setPaidEventListener(PaidEventListener listener);

    public abstract AdCallbackTarget getCallbackTarget();

    public abstract void show(IObjectWrapper wrappedObject, ShowCallback showCallback);
}
