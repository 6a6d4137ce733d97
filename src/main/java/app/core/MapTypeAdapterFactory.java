/*
 * create accepts only Map types, works out their key and value types, looks up adapters for both
 * and pairs them with a constructor for the concrete map in a MapAdapter. Reading takes either the
 * object form or the array-of-pairs form, whichever token comes first, whatever
 * complexMapKeySerialization says; only writing uses the flag to choose. Reading fails on a
 * repeated key.
 */
package app.core;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Maps as JSON objects whose names are the keys' text. With complex map keys on, a map is written
 * as an array of [key, value] pairs instead, so keys that are objects survive.
 */
public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Supplies the constructor that makes an empty map of the requested type for each read.
     */
    public final ObjectConstructorFactory constructorConstructor;
    /**
     * Only write consults this flag; read decides the form from the input.
     */
    public final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(ObjectConstructorFactory constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> typeKey) {
        Class<? super T> rawType = typeKey.rawType;
        if (!Map.class.isAssignableFrom(rawType)) {
            // Non-map types get null, so this factory declines them.
            return null;
        }
        Type mapType = Types.resolve(typeKey.type, rawType, Types.getGenericSupertype(typeKey.type, rawType, Map.class));
        // Both stay Object when the resolved map type is not parameterized, as for a raw Map.
        Type keyType = Object.class;
        Type valueType = Object.class;
        if (mapType instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) mapType).getActualTypeArguments();
            keyType = args[0];
            valueType = args[1];
        }
        // Keys are read with this adapter in both forms but written with it only in the array
        // form.
        TypeAdapter keyAdapter = gson.getAdapter(new TypeKey<>(keyType));
        TypeAdapter valueAdapter = new TypeAdapterWrapper(gson, gson.getAdapter(new TypeKey<>(valueType)), valueType);
        ObjectConstructor constructor = constructorConstructor.get(typeKey);
        return new MapAdapter(keyAdapter, valueAdapter, constructor);
    }

    /** Reads and writes one map type with its key and value adapters. */
    public final class MapAdapter<K, V> extends TypeAdapter<Map<K, V>> {
        public final TypeAdapter<K> keyAdapter;
        public final TypeAdapter<V> valueAdapter;
        public final ObjectConstructor<? extends Map<K, V>> constructor;

        public MapAdapter(TypeAdapter<K> keyAdapter, TypeAdapter<V> valueAdapter, ObjectConstructor<? extends Map<K, V>> constructor) {
            this.keyAdapter = keyAdapter;
            this.valueAdapter = valueAdapter;
            this.constructor = constructor;
        }

        @Override
        public Map<K, V> read(JsonReader2 in) throws IOException {
            JsonToken2 token = in.peek();
            if (token == JsonToken2.NULL) {
                in.nextNull();
                return null;
            }
            // The map is made only after a null has been ruled out, so JSON null yields null
            // rather than an empty map.
            Map<K, V> map = constructor.get();
            if (token == JsonToken2.BEGIN_ARRAY) {
                in.beginArray();
                // With an Integer key adapter, [[1,"a"],[2,"b"]] reads as two entries keyed 1 and
                // 2; each inner array must hold exactly the key then the value, as endArray
                // follows the two reads.
                while (in.hasNext()) {
                    in.beginArray();
                    K key = keyAdapter.read(in);
                    put(map, key, valueAdapter.read(in));
                    in.endArray();
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    K key = keyFromName(in.nextName());
                    put(map, key, valueAdapter.read(in));
                }
                in.endObject();
            }
            return map;
        }

        private void put(Map<K, V> map, K key, V value) {
            // Map.put returns the previous value, so a non-null result means the key was already
            // present; e.g. {"a":1,"a":2} throws on the second entry. A key whose earlier value
            // was null is not caught this way.
            if (map.put(key, value) != null) {
                throw new JsonParseException("duplicate key: " + key);
            }
        }

        /** Reads a key with the key adapter, from the name given as a JSON string. */
        private K keyFromName(String name) throws IOException {
            // The name is written out as a quoted JSON string and parsed back, so the key adapter
            // reads it through its ordinary read method as a string token.
            StringWriter quoted = new StringWriter();
            new JsonWriter2(quoted).value(name);
            JsonReader2 reader = new JsonReader2(new StringReader(quoted.toString()));
            return keyAdapter.read(reader);
        }

        @Override
        public void write(JsonWriter2 out, Map<K, V> map) throws IOException {
            if (map == null) {
                out.nullValue();
                return;
            }
            if (complexMapKeySerialization) {
                out.beginArray();
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    out.beginArray();
                    keyAdapter.write(out, entry.getKey());
                    valueAdapter.write(out, entry.getValue());
                    out.endArray();
                }
                out.endArray();
                return;
            }
            out.beginObject();
            for (Map.Entry<K, V> entry : map.entrySet()) {
                // Names come from String.valueOf, not from the key adapter, so a null key is
                // written as the name "null".
                out.name(String.valueOf(entry.getKey()));
                valueAdapter.write(out, entry.getValue());
            }
            out.endObject();
        }
    }
}
