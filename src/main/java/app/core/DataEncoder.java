/*
 * Holds the encoders a protobuf writer picks from by class, with a fallback encoder; both maps are
 * kept as given, not copied.
 */
package app.core;

import java.util.Map;

/** A protobuf data encoder: the object and value encoders it writes with, by type, and its fallback. */
public final class DataEncoder {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, Codec<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public DataEncoder(Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, Codec<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
