/*
 * Receives touch events and reports touch signals as JSON objects, with a reset method.
 */
package app.core;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface TouchSignalProvider {

    void onTouchEvent(MotionEvent touchEvent);

    JSONObject getSignals();

    JSONObject getRecordedSignals();

    void reset();

}
