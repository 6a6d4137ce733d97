/*
 * Returns the element itself, cast to T unchecked; subclasses may override mapElement.
 */
package app.core;

/**
 * Base of the schema element mappers: the element itself is the mapped value.
 */
public class BaseMapper<T> {

    @SuppressWarnings("unchecked")
    protected T mapElement(Schema.Element element) {
        return (T) element;
    }
}
