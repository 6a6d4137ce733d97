/*
 * Names a field or method for JSON. Runtime retention lets the serializer read the name by
 * reflection when the program runs.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON name a field is written and read under; the alternates are also accepted when reading.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializedName {
    String value();

    // With no alternates given, only the primary name is accepted.
    String[] alternate() default {};
}
