// Stand-in for the ads SDK's rewriting of the URLs an ad web view loads.
package app.core;

import android.content.Context;

/** Rewrites the URLs an ad's page requests. */
public final class ParamsConstants {
    private ParamsConstants() {
    }

    /** The URL to load instead; the rewrite rules come from the ad service, so the URL itself. */
    public static String rewriteUrl(String url, Context context, boolean enabled) {
        return url;
    }
}
