// Stand-in for the ads SDK's cache service features.
package app.core;

import com.google.android.gms.common.Feature;

/** The feature the ads cache service offers, and the features its client needs. */
public final class CacheFeatures {
    public static final Feature CACHE_FEATURE = new Feature("cache", 1, -1L);
    public static final Feature[] REQUIRED_FEATURES = {CACHE_FEATURE};
}
