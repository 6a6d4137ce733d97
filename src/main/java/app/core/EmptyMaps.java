/*
 * Collections.emptyMap is immutable, so putting into EMPTY_MAP throws
 * UnsupportedOperationException.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * The shared empty map, for sources with no response headers.
 */
public final class EmptyMaps {
    public static final Map<Object, Object> EMPTY_MAP = Collections.emptyMap();

    private EmptyMaps() {
    }
}
