// Stand-in for the measurement SDK's receiver of one answer from the measurement service.
package app.core;

import android.os.Bundle;

/** Holds the answer bundle once one is given; the answer's value is under the key "r". */
public class BlockingResult {
    public Bundle bundle;

    /** The answer, or null when none was given. */
    public Bundle getBundle(long timeoutMillis) {
        return bundle;
    }

    /** The answer's value as a string, or null when none was given. */
    public String getString(long timeoutMillis) {
        return getValue(getBundle(timeoutMillis), String.class);
    }

    /** The value of an answer bundle as the given type, or null when there is none. */
    public static <T> T getValue(Bundle bundle, Class<T> type) {
        if (bundle == null) {
            return null;
        }
        return type.cast(bundle.get("r"));
    }
}
