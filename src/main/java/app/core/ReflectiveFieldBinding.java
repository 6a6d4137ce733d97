/*
 * Binds one Java field to its JSON form by reflection. Reads go through the TypeAdapter. Writes
 * use that adapter directly when direct is set, and otherwise a TypeAdapterWrapper built from the
 * converter, the adapter and the declared field type.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public class ReflectiveFieldBinding extends ReflectiveAdapterFactory.BoundField {
    public final Field field;
    public final boolean direct;
    public final TypeAdapter typeAdapter;
    public final JsonConverter2 gson;
    public final TypeKey fieldType;
    public final boolean skipNull;

    public ReflectiveFieldBinding(ReflectiveAdapterFactory reflectiveAdapterFactory, String name, boolean serialized, boolean deserialized, Field field, boolean direct, TypeAdapter typeAdapter,
                                  JsonConverter2 gson, TypeKey fieldType, boolean skipNull) {
        super(name, serialized, deserialized);
        this.field = field;
        this.direct = direct;
        this.typeAdapter = typeAdapter;
        this.gson = gson;
        this.fieldType = fieldType;
        this.skipNull = skipNull;
    }

    @Override
    public void readField(JsonReader2 reader, Object target)
            throws IllegalAccessException, IOException {
        Object fieldValue = typeAdapter.read(reader);
        // A null read is stored unless skipNull is set; with skipNull the field keeps whatever
        // value it already held.
        if (fieldValue != null || !skipNull) {
            // Throws IllegalAccessException unless the field was made accessible before binding.
            field.set(target, fieldValue);
        }
    }

    /**
     * @return true if the field is serialized and does not refer to the object itself
     * @throws IllegalAccessException if the field could not be read
     */
    @Override
    public boolean shouldWrite(Object value) throws IllegalAccessException {
        if (!serialized) return false;
        // Uses an identity comparison, so only a field pointing at its own owner is skipped, which
        // keeps the writer from recursing into the same object without end.
        return field.get(value) != value;
    }

    @Override
    public void writeField(JsonWriter2 writer, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = field.get(value);
        // When direct is false, a new wrapper is built on every write, with fieldType.type giving
        // it the declared type.
        TypeAdapter t = direct ? typeAdapter
                : new TypeAdapterWrapper<>(gson, typeAdapter, fieldType.type);
        t.write(writer, fieldValue);
    }
}
