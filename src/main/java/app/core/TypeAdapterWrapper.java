/*
 * Wraps a declared-type adapter. Reads always go to the declared delegate, while writes of a
 * non-null value may switch to the adapter for the value's runtime class, preferring a
 * non-reflective one.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class TypeAdapterWrapper<T> extends TypeAdapter<T> {
    public final JsonConverter2 gson;
    public final TypeAdapter<T> delegate;
    public final Type type;

    public TypeAdapterWrapper(JsonConverter2 registry, TypeAdapter<T> delegate, Type type2) {
        this.gson = registry;
        this.delegate = delegate;
        this.type = type2;
    }

    @Override
    public final void write(JsonWriter2 writer, T t) throws IOException {
        TypeAdapter adapter = this.delegate;
        Type type2 = this.type;
        if (t != null) {
            // Only Object, type variables and plain classes are replaced by the runtime class;
            // other types such as List<String>, and null values, keep the declared adapter.
            if (type2 == Object.class || (type2 instanceof TypeVariable) || (type2 instanceof Class)) {
                type2 = t.getClass();
            }
        }
        // If the runtime class equals the declared type, no lookup happens and the delegate
        // writes.
        if (type2 != this.type) {
            TypeAdapter runtimeAdapter = this.gson.getAdapter(new TypeKey<>(type2));
            // Prefer a non-reflective declared adapter over a reflective runtime one
            if ((runtimeAdapter instanceof ReflectiveAdapterFactory.ObjectAdapter) && !(this.delegate instanceof ReflectiveAdapterFactory.ObjectAdapter)) {
                runtimeAdapter = this.delegate;
            }
            adapter = runtimeAdapter;
        }
        adapter.write(writer, t);
    }

    @Override
    public final T read(JsonReader2 reader) throws IOException {
        return this.delegate.read(reader);
    }
}
