// Stand-in for the ads SDK's weak global layout listener.
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/** Forwards global layouts to a weakly held listener; removes itself once the listener is gone. */
public final class WeakGlobalLayoutListener extends ViewObserverBase
        implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view);
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener listener = listenerRef.get();
        if (listener != null) {
            listener.onGlobalLayout();
        } else {
            ViewTreeObserver observer = getObserver();
            if (observer != null) {
                observer.removeOnGlobalLayoutListener(this);
            }
        }
    }
}
