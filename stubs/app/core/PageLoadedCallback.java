// Stand-in for the ads SDK's callback told when an ad web view's page has loaded.
package app.core;

/** Told when the web view's page has loaded. */
public interface PageLoadedCallback {
    void onPageLoaded();
}
