// Stand-in for the ads SDK's entry point; no ad service is started.
package app.core;

import android.content.Context;

/** Starts the ads SDK. */
public final class MobileAds {
    public static Marker21 listener;

    private MobileAds() {
    }

    public static void initialize(Context context, Marker21 listener) {
        // Only keeps the listener; the ads SDK calls the listener once initialization completes,
        // which this stub never does.
        MobileAds.listener = listener;
    }
}
