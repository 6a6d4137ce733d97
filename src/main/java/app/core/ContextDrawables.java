/*
 * Resolves a drawable resource id through the given context, so that context's theme applies to
 * themed attributes.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads drawables through the platform loader of a context.
 */
public final class ContextDrawables {
    private ContextDrawables() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
