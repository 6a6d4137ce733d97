// Stand-in for Play services' app set API features.
package app.core;

import com.google.android.gms.common.Feature;

/** The feature the app set ID call needs from Play services. */
public final class AppSetFeatures {
    public static final Feature FEATURE = new Feature("app_set_id", 1, -1L);
    public static final Feature[] FEATURES = {FEATURE};
}
