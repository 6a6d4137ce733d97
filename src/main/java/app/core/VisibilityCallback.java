/*
 * Base callback whose subclasses must handle show and hide, while onEvent ignores events unless
 * overridden.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public abstract class VisibilityCallback {
    public abstract void onShow();

    public abstract void onHide();

    public void onEvent(@RecentlyNonNull CallbackEvent event) {
    }
}
