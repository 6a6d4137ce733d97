/*
 * Contract for an object that tracks ad views and user interaction. It registers, updates and
 * detaches views held in name-keyed maps of weak references, and records clicks, touches, events
 * and impressions. It also builds JSON descriptions of views and clicks, and has lifecycle calls
 * for start, pause, resume, stop, cancel and destroy.
 */
package app.core;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface ViewTrackingHandler {
    /**
     * The maps hold weak references, so a view can be garbage-collected while still listed, and
     * each entry may be cleared.
     */
    void detachViews(View view, Map<String, WeakReference<View>> map);

    void registerViews(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2, View.OnTouchListener onTouchListener, View.OnClickListener onClickListener);

    void setEventListener(AdEventListener listener);

    void destroy();

    void setTokenSource(TokenSource tokenSource);

    void recordEvent(String str);

    void recordClick(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2, boolean z);

    void onTouch(View view, MotionEvent motionEvent, View view2);

    void pause();

    void performClick(Bundle bundle);

    void reportTouchEvent(Bundle bundle);

    /**
     * Both JSON builders take a root view plus the same two name-keyed weak-reference maps that
     * registerViews receives.
     */
    JSONObject buildClickJson(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2);

    JSONObject buildViewJson(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2);

    void resume();

    void trackView(View view);

    void start();

    void stop();

    void cancel();

    void handleClick(View view, View view2, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2, boolean z);

    void updateViews(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2);

    void setAppSetCallback(IAppSetCallback iAppSetCallback);

    boolean recordImpression(Bundle bundle);

    boolean isActive();
}
