/*
 * Holds two maps, keyed by exact class, and a fallback for types found in neither. register keeps
 * each type in at most one map, so the latest registration for a type wins.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the encoders of a protobuf data encoder by the type they encode; types with none go to
 * the fallback, which refuses them.
 */
public final class EncoderRegistryBuilder {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Codec<?>> valueEncoders = new HashMap<>();
    public ObjectEncoder<Object> fallbackEncoder = EncoderRegistry.FALLBACK_ENCODER;

    /** Registers an object encoder for the type, replacing any value encoder it had. */
    public final EncoderRegistryBuilder register(Class<?> type, ObjectEncoder<?> encoder) {
        this.objectEncoders.put(type, encoder);
        // Removing any value encoder keeps the type out of both maps at once.
        this.valueEncoders.remove(type);
        // Returns the builder so registrations can be chained.
        return this;
    }
}
