// Stand-in for the ads SDK's binder stub of the unified native ad mapper of a mediated ad.
package app.core;

/** The local side of a unified native ad mapper: what the mediated native ad gives through ResponseService. */
public abstract class AdBase extends BinderStub implements ResponseService {

    public AdBase() {
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }
}
