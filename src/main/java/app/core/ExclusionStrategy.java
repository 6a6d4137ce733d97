/*
 * Callback consulted per field; returning true drops that field from serialization or
 * deserialization.
 */
package app.core;

/**
 * Decides whether a field is left out of reading or writing.
 */
public interface ExclusionStrategy {
    boolean shouldSkipField(FieldWrapper field);
}
