// Stand-in for the ads SDK's custom template ad backed by a remote template ad.
package app.core;

/** The custom template ad the app sees; holds the remote template ad it wraps. */
public class CustomTemplateAdImpl implements CustomTemplateAd {
    public final NativeCustomTemplateAdApi delegate;

    public CustomTemplateAdImpl(NativeCustomTemplateAdApi delegate) {
        this.delegate = delegate;
    }
}
