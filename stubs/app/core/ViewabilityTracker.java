// Stand-in for the ads SDK's tracker of an ad view and the URLs its clicks open.
package app.core;

import android.view.View;

/** Follows an ad's view while it is active and records the URLs its clicks open. */
public class ViewabilityTracker {
    public boolean active;
    public View view;
    public String lastUrl;

    public boolean isActive() {
        return active;
    }

    public void track(View view) {
        this.view = view;
    }

    public void recordUrl(String url) {
        this.lastUrl = url;
    }

    /** Stops tracking. */
    public void cancel() {
        active = false;
    }
}
