/*
 * Element mapper that converts a schema element through the base class mapping.
 */
package app.core;

public class InterfaceConverter<T> extends BaseMapper<T> implements ElementMapper<T> {
    @Override // app.core.ElementMapper
    public T fromInterface(Schema.Element converter) {
        return mapElement(converter);
    }
}
