// Stand-in for the ads SDK's handler of ad requests that carry an ad string.
package app.core;

import android.util.JsonReader;

import java.io.StringReader;

/** Loads an ad from the ad string and server response a request carries, instead of asking the server. */
public class AdStringProcessor {
    public final ConfigSource config;
    public final AdStringReporter reporter;
    public final AdServices services;

    public AdStringProcessor(ConfigSource config, AdStringReporter reporter, AdServices services) {
        this.config = config;
        this.reporter = reporter;
        this.services = services;
    }

    /** The request id an ad string names; the ad string's format is not read here, so there is none. */
    public static String extractRequestId(String adString) {
        return null;
    }

    /** The server response as the request carries it. */
    public String decode(String response) {
        return response;
    }

    /** A future of the ad config read from the carried server response; it fails when the response is not JSON. */
    public ListenableFuture<AdConfig> requestAd(String adString, String response) {
        try {
            return TaskUtils.immediateFuture(new AdConfig(new JsonReader(new StringReader(response))));
        } catch (Exception e) {
            return TaskUtils.immediateFailedFuture(e);
        }
    }
}
