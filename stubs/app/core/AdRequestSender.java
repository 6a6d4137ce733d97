// Stand-in for the ads SDK's ad ping sender.
package app.core;

import android.content.Context;

/** A ping for the ad service: the context, the SDK version it reports and the message; sending it is the service's. */
public class AdRequestSender {
    public final Context context;
    public final String version;
    public final String message;

    public AdRequestSender(Context context, String version, String message) {
        this.context = context;
        this.version = version;
        this.message = message;
    }

    public void send() {
    }
}
