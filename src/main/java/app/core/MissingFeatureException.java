/*
 * Unchecked exception that carries the missing Feature and builds its message on demand as
 * "Missing " followed by the feature's text.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.Feature;

/**
 * An exception thrown when a feature is missing.
 */
public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(@RecentlyNonNull Feature feature) {
        this.feature = feature;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RecentlyNonNull
    public String getMessage() {
        String valueOf = String.valueOf(feature);
        int length = valueOf.length();
        // The capacity is the feature text's length plus 8, the length of "Missing ";
        // String.valueOf turns a null feature into "null" instead of throwing.
        return StringHelper.concat(new StringBuilder(length + 8), "Missing ", valueOf);
    }
}
