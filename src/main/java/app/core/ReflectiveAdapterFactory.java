/*
 * Builds reflection-based JSON adapters for object types. create walks the class and its
 * superclasses and turns each included field into a BoundField keyed by its JSON name. It wraps
 * that map and the type's constructor in an ObjectAdapter. ObjectAdapter.read creates an instance
 * first and then fills it by looking up each incoming name in the map, while write emits the bound
 * fields in the map's insertion order. excludeField decides, separately for writing and for
 * reading, whether a field takes part.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveAdapterFactory implements TypeAdapterFactory {
    /**
     * Used only for fields carrying TypeAdapterBinding, to build that field's own adapter.
     */
    public final ObjectTypeAdapterFactory annotationFactory;
    public final Excluder excluder;
    public final FieldNamingPolicy fieldNamingPolicy;
    /**
     * Supplies the ObjectConstructor for the requested type and is also handed to
     * annotationFactory when a field's adapter is bound.
     */
    public final ObjectConstructorFactory constructorConstructor;

    public ReflectiveAdapterFactory(ObjectConstructorFactory constructorConstructor, FieldNamingPolicy fieldNamingPolicy, Excluder excluder, ObjectTypeAdapterFactory annotationFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.annotationFactory = annotationFactory;
    }

    /**
     * Adapter for one concrete type; boundFields maps every accepted JSON name, alternates
     * included, to the binding for one Java field.
     */
    public static final class ObjectAdapter<T> extends TypeAdapter<T> {
        public final Map<String, ReflectiveAdapterFactory.BoundField> boundFields;
        public final ObjectConstructor<T> objectConstructor;

        public ObjectAdapter(ObjectConstructor<T> objectConstructor, Map<String, BoundField> boundFields) {
            this.objectConstructor = objectConstructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader2 reader) throws IOException {
            // A JSON null yields a null result without calling the constructor.
            if (reader.peek() == JsonToken2.NULL) {
                reader.nextNull();
                return null;
            } else {
                // The instance is created before the opening brace is consumed, so construction
                // runs even when the input then proves not to be an object.
                T constructed = objectConstructor.get();

                try {
                    reader.beginObject();

                    while(reader.hasNext()) {
                        String name = reader.nextName();
                        ReflectiveAdapterFactory.BoundField field = boundFields.get(name);
                        // Unknown names and fields not bound for reading are skipped, so extra
                        // JSON properties never fail the read; fields absent from the JSON keep
                        // whatever the constructor gave them.
                        if (field != null && field.deserialized) {
                            field.readField(reader, constructed);
                        } else {
                            reader.skipValue();
                        }
                    }
                } catch (IllegalStateException ex) {
                    // Reader state errors, such as an unexpected token type, surface as a parse
                    // error for the caller.
                    throw new JsonParseException(ex);

                } catch (IllegalAccessException ex) {
                    // Fields were made accessible in create, so an access failure here is treated
                    // as impossible.
                    throw new AssertionError(ex);
                }

                // endObject sits outside the try, so an IllegalStateException thrown here is not
                // converted to JsonParseException.
                reader.endObject();
                return constructed;
            }
        }

        @Override
        public void write(JsonWriter2 writer, T value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();

                try {
                    // LinkedHashMap order puts the type's own fields first, then each superclass's
                    // fields, each group in the order getDeclaredFields returned them;
                    // alternate-name entries are visited too.
                    Iterator iterator = boundFields.values().iterator();

                    while(iterator.hasNext()) {
                        ReflectiveAdapterFactory.BoundField boundField = (ReflectiveAdapterFactory.BoundField)iterator.next();
                        // When shouldWrite is false, neither the name nor a value is emitted for
                        // that binding.
                        if (boundField.shouldWrite(value)) {
                            writer.name(boundField.name);
                            boundField.writeField(writer, value);
                        }
                    }
                } catch (IllegalAccessException ex) {
                    throw new AssertionError(ex);
                }

                writer.endObject();
            }
        }
    }

    @Override
    public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> typeKey) {
        TypeKey<?> currentKey = typeKey;
        Class<?> rawType = typeKey.rawType;
        // Primitive classes are not assignable to Object, so null is returned and the converter
        // has to use another factory for them.
        if (!Object.class.isAssignableFrom(rawType)) {
            return null;
        } else {
            ObjectConstructor<T> constructor = this.constructorConstructor.get(typeKey);
            Map<String, BoundField> boundFields = new LinkedHashMap();
            // Interfaces get no bound fields, giving an adapter that writes an empty object and
            // skips every property on read.
            if (!rawType.isInterface()) {
                Type originalType = typeKey.type;
                // Climbs the hierarchy until Object; if the requested type is Object itself the
                // loop never runs and the map stays empty.
                for(; rawType != Object.class; rawType = currentKey.rawType) {
                    Field[] declaredFields = rawType.getDeclaredFields();
                    int fieldCnt = declaredFields.length;

                    for(int i = 0; i < fieldCnt; ++i) {
                        Field field = declaredFields[i];
                        // A field is bound if it takes part in either direction; each direction
                        // keeps its own flag.
                        boolean serialize = this.excludeField(field, true);
                        boolean deserialize = this.excludeField(field, false);
                        if (serialize || deserialize) {
                            // Lets private fields be read and set, which is why read and write
                            // treat IllegalAccessException as an assertion failure.
                            field.setAccessible(true);
                            // Type variables in the field's generic type are resolved against
                            // currentKey.type, so a superclass field of type T picks up the
                            // subclass's argument.
                            Type fieldType = Types.resolve(currentKey.type, rawType, field.getGenericType());
                            SerializedName annotation = field.getAnnotation(SerializedName.class);
                            List name;
                            // Without SerializedName the naming policy supplies one name; with it,
                            // value comes first and the alternates follow, e.g. value "id" with
                            // alternates {"uid","key"} gives [id, uid, key].
                            if (annotation == null) {
                                name = Collections.singletonList(this.fieldNamingPolicy.translateName(field));
                            } else {
                                String value = annotation.value();
                                String[] alternate = annotation.alternate();
                                if (alternate.length == 0) {
                                    name = Collections.singletonList(value);
                                } else {
                                    List<String> tempList = new ArrayList(alternate.length + 1);
                                    tempList.add(value);
                                    String[] alternates = alternate;
                                    int count = alternate.length;

                                    for(int k = 0; k < count; ++k) {
                                        String value2 = alternates[k];
                                        tempList.add(value2);
                                    }

                                    name = tempList;
                                }
                            }

                            int listSize = name.size();
                            BoundField previous = null;

                            for(int j = 0; j < listSize; ++j) {
                                String fieldName = (String)name.get(j);
                                // Only the first name is written; alternates are read-only, and
                                // serialize stays false for the rest of the list once cleared.
                                if (j != 0) {
                                    serialize = false;
                                }

                                TypeKey<?> typeKeyObj = new TypeKey<>(fieldType);
                                Class<?> rawTypeObj = typeKeyObj.rawType;
                                boolean primitive = Primitives.WRAPPERS.containsKey(rawTypeObj);
                                TypeAdapterBinding jsonAdapter = field.getAnnotation(TypeAdapterBinding.class);
                                TypeAdapter<?> mapped = null;
                                // An adapter from the field's TypeAdapterBinding takes precedence,
                                // and mapping records that it was used.
                                if (jsonAdapter != null) {
                                    mapped = annotationFactory.bindAdapter(this.constructorConstructor, gson, typeKeyObj, jsonAdapter);
                                }

                                boolean mapping = mapped != null;
                                if (mapped == null) {
                                    mapped = gson.getAdapter(typeKeyObj);
                                }

                                BoundField newInstance = new ReflectiveFieldBinding(this, fieldName, serialize, deserialize, field, mapping, mapped, gson, typeKeyObj, primitive);

                                // put returns any binding already stored under this name. previous
                                // keeps the first such collision, because once it is non-null it
                                // overrides later put results. Example: a subclass field "id" is
                                // added first, and when a superclass field also maps to "id", put
                                // returns the subclass binding and the check below throws.
                                BoundField fieldObj = (BoundField) boundFields.put(fieldName, newInstance);
                                if (previous != null) {
                                    fieldObj = previous;
                                }

                                previous = fieldObj;
                            }

                            if (previous != null) {
                                throw new IllegalArgumentException(originalType + " declares multiple JSON fields named " + previous.name);
                            }
                        }
                    }

                    // Moves to the generic superclass, resolved in the current type's context, so
                    // the next pass reads that class's fields with its type arguments filled in.
                    Type superType = Types.resolve(currentKey.type, rawType, rawType.getGenericSuperclass());
                    currentKey = new TypeKey<>(superType);
                }
            }

            return new ObjectAdapter(constructor, boundFields);
        }
    }

    // Returns true when the field takes part in serialization (or deserialization).
    public boolean excludeField(Field field, boolean serialize) {
        Excluder excluder = this.excluder;
        boolean include = false;
        // The Excluder's check on the field's declared type comes first; a rejected type excludes
        // the field without further checks.
        if (!excluder.excludeClass(field.getType(), serialize)) {
            boolean skip;
            checkField: {
                // 136 is Modifier.STATIC (8) plus Modifier.TRANSIENT (128), so static or transient
                // fields are skipped, as are synthetic fields and fields whose type is an
                // anonymous or local class.
                if ((field.getModifiers() & 136) == 0 && !field.isSynthetic() && !excluder.isAnonymousOrLocal(field.getType())) {
                    List strategies;
                    if (serialize) {
                        strategies = excluder.serializationStrategies;
                    } else {
                        strategies = excluder.deserializationStrategies;
                    }

                    // An empty strategy list cannot skip anything. Otherwise the loop stops at the
                    // first strategy whose shouldSkipField returns true, and running off the end
                    // leaves the field included.
                    if (!strategies.isEmpty()) {
                        FieldWrapper wrapper = new FieldWrapper(field);
                        Iterator iterator = strategies.iterator();

                        do {
                            if (!iterator.hasNext()) {
                                skip = false;
                                break checkField;
                            }
                        } while(!((ExclusionStrategy)iterator.next()).shouldSkipField(wrapper));

                        skip = true;
                        break checkField;
                    }

                    skip = false;
                } else {
                    skip = true;
                }
            }

            if (!skip) {
                include = true;
            }
        }

        return include;
    }

    /**
     * Binding between one JSON name and one field; the flags are those computed in create, with
     * serialized false for alternate names.
     */
    public abstract static class BoundField {
        public final String name;
        public final boolean deserialized;
        public final boolean serialized;

        public BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        public abstract void readField(JsonReader2 reader, Object target) throws IllegalAccessException, IOException;

        public abstract boolean shouldWrite(Object value) throws IllegalAccessException;

        public abstract void writeField(JsonWriter2 writer, Object value) throws IOException, IllegalAccessException;
    }
}
