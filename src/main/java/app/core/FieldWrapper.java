/*
 * Built from a reflective Field, but declares no fields or methods of its own.
 */
package app.core;

import java.lang.reflect.Field;

public final class FieldWrapper {
    public FieldWrapper(Field field) {}
}
