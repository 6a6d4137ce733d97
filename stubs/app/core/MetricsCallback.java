// Stand-in for the ads SDK's sender of video metrics pings.
package app.core;

import android.content.Context;

/** Takes the metrics ping URL for its context and ad unit; it is not sent. */
public class MetricsCallback implements PingSender {
    public final Context context;
    public final String adUnitId;
    public String lastUrl;

    public MetricsCallback(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void send(String url) {
        lastUrl = url;
    }
}
