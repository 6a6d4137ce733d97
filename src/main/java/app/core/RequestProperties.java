/*
 * Keeps the header names and values for a source, and hands out read-only copies taken while
 * holding this object's lock.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The request headers an HTTP source sets on each connection it opens.
 */
public final class RequestProperties {
    public final Map<String, String> properties = new HashMap<>();

    /** A copy of the headers as they are now, which later changes do not touch. */
    public synchronized Map<String, String> getSnapshot() {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
