/*
 * Registers layout and scroll listeners on a view's ViewTreeObserver through wrapper objects. The
 * wrappers stand between the observer and the caller's listener and supply the observer
 * themselves.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewObserverUtil {
   public static final void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
      WeakGlobalLayoutListener wrapper = new WeakGlobalLayoutListener(view, listener);
      ViewTreeObserver observer = wrapper.getObserver();
      // If the wrapper yields no observer, nothing is registered and the caller is not told. The
      // same holds in addScrollChangedListener.
      if (observer != null) {
         observer.addOnGlobalLayoutListener(wrapper);
      }

   }

   public static final void addScrollChangedListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
      WeakScrollListener wrapper = new WeakScrollListener(view, listener);
      ViewTreeObserver observer = wrapper.getObserver();
      if (observer != null) {
         observer.addOnScrollChangedListener(wrapper);
      }

   }
}
