// Stand-in for the ads SDK's gate that holds back clicks an ad's page opens too early.
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Decides whether a URL the ad's page opens is launched now; without the ad service every click is let through. */
public class OverlayController {
    public final Context context;
    public final ViewabilityTracker tracker;
    /** The URLs handed over while not ready. */
    public final List<String> heldUrls = new ArrayList<>();

    public OverlayController(Context context, ViewabilityTracker tracker) {
        this.context = context;
        this.tracker = tracker;
    }

    public boolean isReady() {
        return true;
    }

    /** Keeps a URL that was not opened. */
    public void openUrl(String url) {
        heldUrls.add(url);
    }
}
