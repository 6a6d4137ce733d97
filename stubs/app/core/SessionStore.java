// Stand-in for the ads SDK's layout helper for ad frames.
package app.core;

import android.view.ViewGroup;

/** The ads SDK's layout helper for ad frames, held by AppComponents. */
public class SessionStore {
    /** Layout parameters that make an ad fill its frame. */
    public ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
