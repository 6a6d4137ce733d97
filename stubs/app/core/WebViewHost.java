// Stand-in for the ads SDK's ad web view host.
package app.core;

/** The view an ad web view sits in, with its touch settings. */
public class WebViewHost {
    public AdTouchConfig adConfig;
}
