// Stand-in for the signal program's tracker of the ad view.
package app.core;

import android.view.View;

/** Keeps the view the signals are about and when it was set. */
public final class ViewMonitor {
    public View view;
    public Long timestamp;

    public void setView(View view) {
        this.view = view;
        this.timestamp = System.currentTimeMillis();
    }

    /** When the view was set, in milliseconds; null before. */
    public Long getTimestamp() {
        return timestamp;
    }
}
