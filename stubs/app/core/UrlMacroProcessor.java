// Stand-in for the ads SDK's filler of the macros in an ad's tracking URLs.
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the macros of an ad's tracking URLs. The macros that come from the ad response are not
 * rebuilt, so the URL lists come back as given.
 */
public class UrlMacroProcessor {
    public final Clock3 clock;
    public final RewardData2 rewardData;
    public final String sdkVersion;
    public final Context urlContext;

    public UrlMacroProcessor(Clock3 clock, RewardData2 rewardData, String sdkVersion, Context urlContext) {
        this.clock = clock;
        this.rewardData = rewardData;
        this.sdkVersion = sdkVersion;
        this.urlContext = urlContext;
    }

    /** The URLs to ping for the response and configuration. */
    public List<String> processUrls(AdResponseInfo request, AdConfig adConfig, List<String> urls) {
        return new ArrayList<>(urls);
    }

    /** The URLs to ping with the view and click signals. */
    public List<String> processUrlsWithSignals(AdResponseInfo request, AdConfig adConfig, boolean signalsSent,
                                               String viewSignals, String clickSignals, List<String> urls) {
        return new ArrayList<>(urls);
    }

    /** The URL with every occurrence of the macro replaced by the value; a missing value empties the macro. */
    public static String replaceMacro(String url, String macro, String value) {
        return url.replace(macro, value == null ? "" : value);
    }
}
