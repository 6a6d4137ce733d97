/*
 * Adapts a NativeAdInteractionHandler and its container view to the TouchSignalProvider interface.
 * Signal queries pass straight to the handler, and touch events are forwarded with a null view.
 * reset checks the handler's registered views against the shared list of clickable ids and, when
 * any id is present, fires one click on the container.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ViewTouchSignalProvider implements TouchSignalProvider {
    public final NativeAdInteractionHandler adView;
    public final ViewGroup container;

    public ViewTouchSignalProvider(NativeAdInteractionHandler adView, ViewGroup viewGroup) {
        this.adView = adView;
        this.container = viewGroup;
    }

    @Override
    public final JSONObject getRecordedSignals() {
        return this.adView.getRecordedSignals();
    }

    @Override
    public final JSONObject getSignals() {
        return this.adView.getSignals();
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        this.adView.onTouch(null, motionEvent);
    }

    @Override
    public final void reset() {
        NativeAdInteractionHandler handler = this.adView;
        List list = ClickableViewIds.CLICKABLE_IDS;
        Map<String, WeakReference<View>> viewMap = handler.getViewMap();
        // Without a view map there is nothing to match, so no click is sent.
        if (viewMap == null) {
            return;
        }
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            // The index is advanced before the lookup, so list.get(i - 1) reads the current
            // element. For a list of three ids whose second one matches, the loop checks two
            // entries and then clicks once.
            i++;
            // A map entry counts as a match even if its weak reference has since been cleared,
            // because only the entry itself is tested.
            if (viewMap.get((String) list.get(i - 1)) != null) {
                this.adView.onClick(this.container);
                break;
            }
        }
    }
}
