// Stand-in for the ads SDK's binder of a loaded full-screen ad to the web view that shows it.
package app.core;

/** Shows a loaded ad in a web view, with the video options when video is on. */
public interface AdDisplayer {
    void display(AdWebView webView, boolean enabled, VideoSettings videoSettings);
}
