// Stand-in for the ads SDK's weak view tree listener base.
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

/** Holds a view weakly and gives its view tree observer while the view is alive. */
import java.lang.ref.WeakReference;

public abstract class ViewObserverBase {
    public final WeakReference<View> viewRef;

    public ViewObserverBase(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final ViewTreeObserver getObserver() {
        View view = viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        return observer.isAlive() ? observer : null;
    }
}
