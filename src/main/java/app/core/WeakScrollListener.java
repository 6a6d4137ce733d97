package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Forwards scroll changes to a weakly held listener. Once the listener is gone,
 * this observer removes itself from the view tree observer.
 */
public final class WeakScrollListener extends ViewObserverBase
        implements ViewTreeObserver.OnScrollChangedListener {

    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    public WeakScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        super(view);
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onScrollChanged() {
        // The weak reference lets the wrapped listener be collected while this observer stays
        // registered.
        ViewTreeObserver.OnScrollChangedListener listener = listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
        } else {
            // Once the listener is gone, this observer unregisters itself so it stops firing.
            ViewTreeObserver observer = getObserver();
            if (observer != null) {
                observer.removeOnScrollChangedListener(this);
            }
        }
    }
}
