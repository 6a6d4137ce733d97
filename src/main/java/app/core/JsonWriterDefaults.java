/*
 * A holder class with no instances and one mutable static field.
 */
package app.core;

/** A value the request-logging JSON writers share; null until one is set. */
public final class JsonWriterDefaults {
    public static Object sharedValue;

    private JsonWriterDefaults() {
    }
}
