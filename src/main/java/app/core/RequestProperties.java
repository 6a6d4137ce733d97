package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The request headers an HTTP source sets on each connection it opens. The snapshot is built
 * once and kept until the properties change.
 */
public final class RequestProperties {
    public final Map<String, String> properties = new HashMap<>();
    public Map<String, String> snapshot;

    public synchronized Map<String, String> getSnapshot() {
        if (snapshot == null) {
            snapshot = Collections.unmodifiableMap(new HashMap<>(properties));
        }
        return snapshot;
    }
}
