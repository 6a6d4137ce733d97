/*
 * Stateless forwarder: each call asks ResourceManager.getInstance() again and returns whatever its
 * loadDrawable gives for the context and id.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable by resource id through the shared {@link ResourceManager}, tinted.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int resId) {
        return ResourceManager.getInstance().loadDrawable(context, resId);
    }
}
