/*
 * Ordinals follow the declaration order: DEFAULT is 0 and STRING is 1.
 */
package app.core;

/**
 * How long values are written: DEFAULT as JSON numbers, STRING as their decimal text.
 */
public enum LongSerializationPolicy {
    DEFAULT, STRING
}
