// Stand-in for the ads SDK's parser of the ad server's response.
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

/** Fetches and parses the ad server's answer to a signal request into an ad config. */
public interface ResponseParser {
    ListenableFuture<AdConfig> parse(zzcbj request);
}
