// Stand-in for Play services' request of an API client manager for a missing service feature.
package app.core;

import com.google.android.gms.common.Feature;

import java.util.Objects;

/** An API's wait for a feature its service lacks; equal for the same API and feature. */
public final class FeatureRequest {
    public final ApiKey<?> apiKey;
    public final Feature feature;

    public FeatureRequest(ApiKey<?> apiKey, Feature feature) {
        this.apiKey = apiKey;
        this.feature = feature;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FeatureRequest)) {
            return false;
        }
        FeatureRequest other = (FeatureRequest) o;
        return Objects.equals(apiKey, other.apiKey) && Objects.equals(feature, other.feature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(apiKey, feature);
    }
}
