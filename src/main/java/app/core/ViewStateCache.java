/*
 * Static per-View maps with weak keys, so an entry goes away once its View is otherwise
 * unreachable.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

@Deprecated
public final class ViewStateCache {

    public static final WeakHashMap<View, ViewStateCache> viewStates = new WeakHashMap<>();
    public static final WeakHashMap<View, String> VIEW_TAGS = new WeakHashMap<>();
}
