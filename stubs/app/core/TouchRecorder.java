// Stand-in for the ads SDK's touch recorder of an ad web view.
package app.core;

import android.view.MotionEvent;

/** Records the touches an ad web view receives. */
public interface TouchRecorder {
    void record(MotionEvent event);
}
