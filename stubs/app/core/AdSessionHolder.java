// Stand-in for the ads SDK's native ad session.
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** The views a native ad session tracks, by asset name. */
public class AdSessionHolder {
    public final Map<String, WeakReference<View>> viewTracker = new HashMap<>();
}
