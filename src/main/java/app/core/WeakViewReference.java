/*
 * Holds a View weakly, so this reference alone does not keep the view from being collected.
 */
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewReference extends WeakReference<View> {
    public WeakViewReference(View view) {
        super(view);
    }
}
