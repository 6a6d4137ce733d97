// Stand-in for Play services' TaskApiCall, one call a client sends to its service.
package app.core;

import com.google.android.gms.common.Feature;

/** A call with the features it needs, the remote work and its method key. */
public class ApiCall2<A, R> {
    public final Call call;
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    public ApiCall2(Call call, Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.call = call;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }

    /** The remote work of a call. */
    public interface Call {
    }

    /** Collects the parts of an ApiCall2. */
    public static class Builder<A, R> {
        public Call call;
        public Feature[] features;
        public boolean autoResolveMissingFeatures = true;
        public int methodKey;

        public ApiCall2<A, R> build() {
            return new ApiCall2<>(call, features, autoResolveMissingFeatures, methodKey);
        }
    }
}
