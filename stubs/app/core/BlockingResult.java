// Stand-in for the measurement SDK's receiver of one answer from the measurement service.
package app.core;

import android.os.Bundle;

/** Receives the measurement service's answer; the service is not here, so no answer comes. */
public class BlockingResult {

    /** The answer bundle: none, as nothing answers. */
    public Bundle getBundle(long timeoutMillis) {
        return null;
    }

    /** The answer's value as a string, or null when there is none. */
    public String getString(long timeoutMillis) {
        return getValue(getBundle(timeoutMillis), String.class);
    }

    /** The value of an answer bundle (under the key "r") as the given type, or null when there is none. */
    public static <T> T getValue(Bundle bundle, Class<T> type) {
        if (bundle == null) {
            return null;
        }
        return type.cast(bundle.get("r"));
    }
}
