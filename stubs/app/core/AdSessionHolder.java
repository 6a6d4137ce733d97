// Stand-in for the ads SDK's native ad session.
package app.core;

import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The views a native ad session tracks, by asset name, and what it is told: the click and
 * impression data last given, the touch events given, and whether it was destroyed.
 */
public class AdSessionHolder {
    public final Map<String, WeakReference<View>> viewTracker = new HashMap<>();
    public Bundle clickData;
    public Bundle impressionData;
    public final List<Bundle> touchEvents = new ArrayList<>();
    public boolean destroyed;
    public final AdEventSource eventSource = new AdEventSource();
    public AdViewBinding adView;
    public Executor executor;
    public final RequestTokenHolder requestTokenHolder = new RequestTokenHolder();
    /** Whether each custom click gesture recorded came from a native ad view. */
    public final List<Boolean> customClickGestures = new ArrayList<>();

    public void destroy() {
        destroyed = true;
    }

    public void performClick(Bundle data) {
        clickData = data;
    }

    /** Keeps the impression data; always recorded, so always true. */
    public boolean recordImpression(Bundle data) {
        impressionData = data;
        return true;
    }

    public void reportTouchEvent(Bundle data) {
        touchEvents.add(data);
    }

    public void recordCustomClickGesture(boolean nativeView) {
        customClickGestures.add(nativeView);
    }
}
