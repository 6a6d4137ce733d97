// Stand-in for the ads SDK's binder stub of the custom template ad loaded listener.
package app.core;

/** The listener binder a loaded custom template ad is handed to. */
public abstract class TemplateAdCallbackStub extends BinderStub implements ResultCallback4 {
    public TemplateAdCallbackStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }
}
