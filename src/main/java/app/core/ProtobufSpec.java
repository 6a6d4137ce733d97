package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a proto field; {@link ProtobufAnnotation} is an instance of it that carries the tag.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtobufSpec {
}
