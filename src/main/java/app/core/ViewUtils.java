/*
 * Keeps a static map from views to names; an entry drops once its view is only weakly reachable.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

/**
 * View helpers: the names given to views, held weakly.
 */
public final class ViewUtils {
    public static final WeakHashMap<View, String> viewNames = new WeakHashMap<>();

    private ViewUtils() {
    }
}
