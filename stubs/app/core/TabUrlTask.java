// Stand-in for the ads SDK's step that builds an interstitial opening a custom tab.
package app.core;

import android.net.Uri;

/** Builds the interstitial that opens the tab URL; no custom tab ad is built here, so the result is null. */
public class TabUrlTask implements Transform2<Object, AdResult2> {
    public final TabUrlHandler handler;
    public final Uri tabUrl;
    public final AdResponseInfo adResponse;
    public final AdConfig adConfig;

    public TabUrlTask(TabUrlHandler handler, Uri tabUrl, AdResponseInfo adResponse, AdConfig adConfig) {
        this.handler = handler;
        this.tabUrl = tabUrl;
        this.adResponse = adResponse;
        this.adConfig = adConfig;
    }

    @Override
    public AdResult2 apply(Object input) {
        return null;
    }
}
