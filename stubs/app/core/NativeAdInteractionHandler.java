// Stand-in for the ads SDK's native ad view interaction handler.
package app.core;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/** Takes a native ad view's touches and clicks and gives its signals and asset views. */
public interface NativeAdInteractionHandler {
    JSONObject getRecordedSignals();

    JSONObject getSignals();

    void onTouch(View view, MotionEvent motionEvent);

    Map<String, WeakReference<View>> getViewMap();

    void onClick(View view);
}
