/*
 * Gives a field's JSON name through reflection. IDENTITY returns the declared Java field name with
 * no change of case.
 */
package app.core;

import java.lang.reflect.Field;

/**
 * Gives the JSON name of a field that has no SerializedName.
 */
public enum FieldNamingPolicy {
    /** The Java field name, unchanged. */
    IDENTITY;

    public String translateName(Field field) {
        return field.getName();
    }
}
