// Stand-in for the ads SDK's binder wrapper around an app event listener.
package app.core;

/** Wraps an app event listener so it can be handed to the remote ad manager; it handles no calls. */
public final class VideoListenerStub extends BinderStub implements OverlayInfoHolder {
    public final PairCallback listener;

    public VideoListenerStub(PairCallback listener) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = listener;
    }
}
