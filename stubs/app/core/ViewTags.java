// Stand-in for the ads SDK's tags of the ad views it tracks.
package app.core;

import android.view.View;

import java.util.WeakHashMap;

/** The tags of tracked ad views, kept while the views live. */
public final class ViewTags {
    public static final WeakHashMap<View, String> viewTags = new WeakHashMap<>();

    private ViewTags() {
    }
}
