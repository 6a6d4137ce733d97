/*
 * Pairs a field name with a map of annotations keyed by annotation class, which encoders read to
 * decide how to write the field.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * Names one field of an encoded object, with the annotations (such as its protobuf tag) that tell
 * an encoder how to write it.
 */
public final class ValueWriter {
    public final String name;
    /**
     * Held as given, not copied; the of factory passes an empty immutable map.
     */
    public final Map<Class<?>, Object> annotations;

    /** The third argument is not used; callers pass null. */
    public ValueWriter(String name, Map<Class<?>, Object> annotations, Object unused) {
        this.name = name;
        this.annotations = annotations;
    }

    /** A field with a name and no annotations. */
    public static ValueWriter of(String name) {
        return new ValueWriter(name, Collections.emptyMap(), null);
    }

    @Override
    public String toString() {
        // Only the annotation values are printed, not their classes.
        return "FieldDescriptor{name=" + name + ", properties=" + annotations.values() + "}";
    }
}
