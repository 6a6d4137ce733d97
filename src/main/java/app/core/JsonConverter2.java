/*
 * Converts Java objects to and from JSON by choosing a TypeAdapter per type from an ordered list
 * of factories built once in the constructor. getAdapter asks the factories in order, caches the
 * first adapter found in adapterCache, and keeps a per-thread map of DelegatingAdapter
 * placeholders so a type that needs itself while being built gets a forwarding adapter instead of
 * recursing. writeValue and readValue set the writer or reader flags for one call and restore them
 * afterwards, and toJson and fromJson sit on top of them, reporting failures as TypedException or
 * JsonParseException.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class JsonConverter2 {
    public static final TypeKey<?> OBJECT_KEY = new TypeKey<>(Object.class);

    /**
     * Adapters currently being built on this thread, keyed by type; created by the outermost
     * getAdapter call and removed when it finishes.
     */
    public final ThreadLocal<Map<TypeKey<?>, DelegatingAdapter<?>>> threadCalls = new ThreadLocal<>();
    /**
     * Completed adapters shared across threads; a hit here skips the factory search entirely.
     */
    public final Map<TypeKey<?>, TypeAdapter<?>> adapterCache = new ConcurrentHashMap<>();

    public final ObjectConstructorFactory instanceCreators;
    public final boolean serializeNulls;
    public final boolean prefixEnabled;
    public final boolean htmlSafe;
    public final boolean prettyPrint;
    public final boolean lenientReading;
    /**
     * Unmodifiable and ordered: the first factory that returns a non-null adapter for a type wins.
     */
    public final List<TypeAdapterFactory> factories;

    /**
     * Rejects NaN and positive and negative infinity, which have no JSON literal; for example 1.0
     * / 0 throws while Double.MAX_VALUE passes.
     */
    public static void validateDouble(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            throw new IllegalArgumentException(d
                    + " is not a valid double value as per JSON specification. To override this"
                    + " behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
    }

    public JsonConverter2() {
        // Defaults: identity field naming, no instance creators, nulls omitted, simple map keys,
        // no prefix, HTML-safe escaping, compact output, strict reading, special floats rejected,
        // default long policy and no extra factories.
        this(Excluder.INSTANCE, FieldNamingPolicy.IDENTITY,
                Collections.<Type, InstanceCreator<?>>emptyMap(), false, false, false,
                true, false, false, false, LongSerializationPolicy.DEFAULT,
                Collections.<TypeAdapterFactory>emptyList());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonConverter2(Excluder excluder, FieldNamingPolicy fieldNamingStrategy,
            Map<Type, InstanceCreator<?>> instanceCreators, boolean serializeNulls,
            boolean complexMapKeySerialization, boolean prefixEnabled,
            boolean htmlSafe, boolean prettyPrint,
            boolean lenient, boolean serializeSpecialFloatingPointValues,
            LongSerializationPolicy longSerializationPolicy,
            List<TypeAdapterFactory> typeAdapterFactories) {
        this.instanceCreators = new ObjectConstructorFactory(instanceCreators);
        this.serializeNulls = serializeNulls;
        this.prefixEnabled = prefixEnabled;
        this.htmlSafe = htmlSafe;
        this.prettyPrint = prettyPrint;
        this.lenientReading = lenient;

        // Order here is lookup priority, so factories added before the user factories cannot be
        // overridden by them, and user factories take precedence over every built-in added after
        // them.
        List<TypeAdapterFactory> factories = new ArrayList<>();

        // built-in type adapters that cannot be overridden
        factories.add(TypeAdapters.CLASS_FACTORY);
        factories.add(ObjectAdapters.FACTORY);

        // The excluder sits ahead of the user factories, so an adapter it returns for a type wins
        // over theirs.
        factories.add(excluder);

        // users' type adapters
        factories.addAll(typeAdapterFactories);

        // type adapters for basic platform types
        factories.add(TypeAdapters.BIT_SET_FACTORY);

        factories.add(TypeAdapters.URL_FACTORY);
        factories.add(TypeAdapters.URI_FACTORY);
        factories.add(TypeAdapters.UUID_FACTORY);
        factories.add(TypeAdapters.CURRENCY_FACTORY);

        // One long adapter, chosen by the policy, is shared by long, Long, AtomicLong and
        // AtomicLongArray so they all write longs the same way.
        TypeAdapter<Number> longAdapter = longSerializationPolicy == LongSerializationPolicy.DEFAULT
                ? TypeAdapters.LONG_ADAPTER
                : new LongTypeAdapter();
        factories.add(new PrimitiveAdapterFactory(Long.TYPE, Long.class, longAdapter));
        factories.add(new PrimitiveAdapterFactory(Double.TYPE, Double.class,
                serializeSpecialFloatingPointValues ? TypeAdapters.DOUBLE_ADAPTER : new DoubleTypeAdapter(this)));
        factories.add(new PrimitiveAdapterFactory(Float.TYPE, Float.class,
                serializeSpecialFloatingPointValues ? TypeAdapters.FLOAT_ADAPTER : new FloatTypeAdapter(this)));

        factories.add(TypeAdapters.CHARACTER_FACTORY);
        factories.add(TypeAdapters.STRING_FACTORY);
        factories.add(TypeAdapters.STRING_BUILDER_FACTORY);
        factories.add(new SingleTypeAdapterFactory(AtomicLong.class, new NullableTypeAdapter(new AtomicLongAdapter(longAdapter))));
        factories.add(new SingleTypeAdapterFactory(AtomicLongArray.class, new NullableTypeAdapter(new AtomicLongArrayAdapter(longAdapter))));
        factories.add(TypeAdapters.STRING_BUFFER_FACTORY);
        factories.add(TypeAdapters.INTEGER_FACTORY);
        factories.add(TypeAdapters.BOOLEAN_FACTORY);
        factories.add(TypeAdapters.NUMBER_FACTORY);
        factories.add(new SingleTypeAdapterFactory(BigDecimal.class, TypeAdapters.BIG_DECIMAL_ADAPTER));
        factories.add(new SingleTypeAdapterFactory(BigInteger.class, TypeAdapters.BIG_INTEGER_ADAPTER));
        factories.add(TypeAdapters.LAZILY_PARSED_NUMBER_FACTORY);
        factories.add(TypeAdapters.ATOMIC_BOOLEAN_FACTORY);
        factories.add(TypeAdapters.ATOMIC_INTEGER_FACTORY);
        factories.add(TypeAdapters.ATOMIC_INTEGER_ARRAY_FACTORY);
        factories.add(TypeAdapters.INET_ADDRESS_FACTORY);
        factories.add(TypeAdapters.CALENDAR_FACTORY);
        factories.add(TypeAdapters.CHARSET_FACTORY);
        factories.add(DateTypeAdapter.FACTORY);
        factories.add(TypeAdapters.LOCALE_FACTORY);
        factories.add(CalendarTypeAdapter.FACTORY);
        factories.add(LocaleTypeAdapter.FACTORY);

        factories.add(TypeAdapters.ITERABLE_FACTORY);
        factories.add(JsonElementTypeAdapter.FACTORY);
        factories.add(TypeAdapters.JSON_ELEMENT_FACTORY);

        factories.add(new CollectionTypeAdapterFactory(this.instanceCreators));
        factories.add(new MapTypeAdapterFactory(this.instanceCreators, complexMapKeySerialization));
        // Kept in a field because nextAdapter restarts after it when given a factory that is not
        // in the list; it is also handed to ReflectiveAdapterFactory.
        this.reflectiveFactory = new ObjectTypeAdapterFactory(this.instanceCreators);
        factories.add(reflectiveFactory);
        factories.add(TypeAdapters.ENUM_FACTORY);
        factories.add(new ReflectiveAdapterFactory(
                this.instanceCreators, fieldNamingStrategy, excluder, reflectiveFactory));

        this.factories = Collections.unmodifiableList(factories);
    }

    /**
     * Returns the type adapter for {@code type}.
     *
     * @throws IllegalArgumentException if this GSON cannot serialize and
     *     deserialize {@code type}.
     */
    public <T> TypeAdapter<T> getAdapter(TypeKey<T> type) {
        @SuppressWarnings("unchecked")
        // this cast is safe; the map carefully puts types matching their type adapters
        TypeAdapter<T> cached = (TypeAdapter<T>) adapterCache.get(type);
        // Fast path: a completed adapter is returned without touching the thread-local map.
        if (cached != null) {
            return cached;
        }

        Map<TypeKey<?>, DelegatingAdapter<?>> threadCall
                = threadCalls.get();
        boolean requiresThreadLocalCleanup = false;
        // No map yet means this is the outermost lookup on this thread; only that call clears the
        // thread-local at the end.
        if (threadCall == null) {
            threadCall = new HashMap<>();
            threadCalls.set(threadCall);
            requiresThreadLocalCleanup = true;
        }

        // the key and value type parameters always agree
        @SuppressWarnings("unchecked")
        DelegatingAdapter<T> ongoingCall = (DelegatingAdapter<T>) threadCall.get(type);
        // Re-entrant request for a type still being built, e.g. a class A with a field of type A:
        // the placeholder is returned and forwards to the real adapter once it is set.
        if (ongoingCall != null) {
            return ongoingCall;
        }

        try {
            DelegatingAdapter<T> call = new DelegatingAdapter<>();
            // Registered before the factories run so nested lookups of the same type find it.
            threadCall.put(type, call);

            for (TypeAdapterFactory factory : factories) {
                TypeAdapter<T> candidate = factory.create(this, type);
                if (candidate != null) {
                    // The placeholder is filled once; the first non-null candidate sets it, is
                    // cached and ends the search.
                    if (call.delegate != null) {
                        throw new AssertionError();
                    }
                    call.delegate = candidate;
                    adapterCache.put(type, candidate);
                    return candidate;
                }
            }
            // No factory accepted the type; nothing is cached, so a later call searches again.
            throw new IllegalArgumentException("GSON cannot handle " + type);
        } finally {
            // Removal happens in finally so a failed lookup leaves no stale placeholder behind for
            // later calls on this thread.
            threadCall.remove(type);

            if (requiresThreadLocalCleanup) {
                threadCalls.remove();
            }
        }
    }

    /**
     * Returns the type adapter for {@code type} from the first factory after {@code skipPast}.
     *
     * @throws IllegalArgumentException if no later factory handles {@code type}.
     */
    public <T> TypeAdapter<T> nextAdapter(TypeAdapterFactory skipPast, TypeKey<T> type) {
        // A factory not in the list makes the search start right after reflectiveFactory.
        if (!factories.contains(skipPast)) {
            skipPast = reflectiveFactory;
        }

        boolean skipPastFound = false;
        for (TypeAdapterFactory factory : factories) {
            // Every factory up to and including skipPast is skipped; e.g. with skipPast at index 3
            // the search begins at index 4. Results here are neither cached nor tracked in the
            // thread-local map.
            if (!skipPastFound) {
                if (factory == skipPast) {
                    skipPastFound = true;
                }
                continue;
            }

            TypeAdapter<T> candidate = factory.create(this, type);
            if (candidate != null) {
                return candidate;
            }
        }
        throw new IllegalArgumentException("GSON cannot serialize " + type);
    }

    /**
     * Serializes {@code src} as the type {@code typeOfSrc} into {@code writer}.
     *
     * @param src the object to serialize
     * @param typeOfSrc the specific genericized type of src
     * @param writer the writer receiving the JSON
     */
    @SuppressWarnings("unchecked")
    public void writeValue(Object src, Type typeOfSrc, JsonWriter2 writer) {
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) getAdapter(new TypeKey<>(typeOfSrc));
        // The writer is made lenient and given this converter's htmlSafe and serializeNulls
        // settings for this call only; the finally block restores the caller's values even when
        // writing fails.
        boolean oldLenient = writer.lenient;
        writer.lenient = true;
        boolean oldHtmlSafe = writer.htmlSafe;
        writer.htmlSafe = htmlSafe;
        boolean oldSerializeNulls = writer.serializeNulls;
        writer.serializeNulls = serializeNulls;
        try {
            adapter.write(writer, src);
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked as TypedException.
            throw new TypedException(e);
        } finally {
            writer.lenient = oldLenient;
            writer.htmlSafe = oldHtmlSafe;
            writer.serializeNulls = oldSerializeNulls;
        }
    }

    /**
     * Deserializes the specified JSON into an object of the specified class.
     *
     * @param json the string from which the object is to be deserialized
     * @param classOfT the class of T
     * @return an object of type T from the string. Returns {@code null} if {@code json} is null or at EOF.
     * @throws JsonParseException if json is not a valid representation for an object of type
     *     classOfT
     * @throws TypedException if the document was not fully consumed or could not be read
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T fromJson(String json, Class<T> classOfT) {
        Object object;
        // A null string is not parsed and yields null for any classOfT.
        if (json == null) {
            object = null;
        } else {
            JsonReader2 jsonReader = new JsonReader2(new StringReader(json));
            // The reader's leniency from lenientReading governs only the trailing check, because
            // readValue switches the reader to lenient while the value itself is read and then
            // restores this setting.
            jsonReader.lenient = lenientReading;
            object = readValue(jsonReader, classOfT);
            // An empty document yields null from readValue and skips the check; any token left
            // after a non-null value fails.
            if (object != null) {
                try {
                    if (jsonReader.peek() != JsonToken2.END_DOCUMENT) {
                        throw new TypedException("JSON document was not fully consumed.");
                    }
                } catch (WireException e) {
                    // Malformed trailing input becomes JsonParseException; other read failures
                    // become TypedException.
                    throw new JsonParseException(e);
                } catch (IOException e) {
                    throw new TypedException(e);
                }
            }
        }
        // For a class listed in Primitives.WRAPPERS the cast goes through the mapped class, since
        // Class.cast on a primitive class such as int.class throws for any non-null value.
        Class wrapper = Primitives.WRAPPERS.get(classOfT);
        return (T) (wrapper != null ? wrapper : classOfT).cast(object);
    }

    /**
     * Serializes {@code src} as its runtime class into a JSON string; null gives "null".
     *
     * @throws TypedException if writing fails
     */
    public String toJson(Object src) {
        StringWriter writer = new StringWriter();
        try {
            // A null source is written as Object and produces "null"; otherwise the runtime class
            // is used, so generic type arguments of src are not seen.
            writeValue(src, src == null ? Object.class : src.getClass(), newJsonWriter(writer));
        } catch (IOException e) {
            throw new TypedException(e);
        }
        return writer.toString();
    }

    public JsonWriter2 newJsonWriter(Writer writer) throws IOException {
        // The prefix goes straight to the underlying writer ahead of any JSON, and only through
        // writers created here.
        if (prefixEnabled) {
            writer.write(")]}'\n");
        }
        JsonWriter2 jsonWriter = new JsonWriter2(writer);
        // Pretty printing uses a two-space indent and a colon followed by a space between names
        // and values.
        if (prettyPrint) {
            jsonWriter.indent = "  ";
            jsonWriter.separator = ": ";
        }
        jsonWriter.serializeNulls = serializeNulls;
        return jsonWriter;
    }

    /**
     * Returns the type adapter for {@code type}.
     *
     * @throws IllegalArgumentException if this GSON cannot serialize and deserialize {@code type}.
     */
    public <T> TypeAdapter<T> adapterFor(Class<T> type) {
        return getAdapter(new TypeKey<>(type));
    }

    public <T> T readValue(JsonReader2 reader, Type typeOfT) {
        boolean oldLenient = reader.lenient;
        // Leniency is forced on for the read and restored in finally.
        reader.lenient = true;
        // Stays true until peek succeeds, which separates an empty document from a truncated one:
        // "" returns null, while "{" reaches end of input later and throws JsonParseException.
        boolean isEmpty = true;
        try {
            reader.peek();
            isEmpty = false;
            @SuppressWarnings("unchecked")
            T result = (T) getAdapter(new TypeKey<>(typeOfT)).read(reader);
            return result;
        } catch (EOFException e) {
            // an empty document yields null instead of an error
            if (isEmpty) {
                return null;
            }
            throw new JsonParseException(e);
        } catch (IllegalStateException e) {
            throw new JsonParseException(e);
        } catch (IOException e) {
            throw new JsonParseException(e);
        } finally {
            reader.lenient = oldLenient;
        }
    }

    /**
     * Placeholder handed out while its type's real adapter is still being built; getAdapter fills
     * delegate once a factory succeeds.
     */
    public static class DelegatingAdapter<T> extends TypeAdapter<T> {
        public TypeAdapter<T> delegate;

        @Override public T read(JsonReader2 reader)
                throws IOException {
            // Using it before getAdapter sets delegate throws instead of recursing.
            if (delegate == null) {
                throw new IllegalStateException();
            }
            return delegate.read(reader);
        }

        @Override public void write(JsonWriter2 writer, T value) throws IOException {
            if (delegate == null) {
                throw new IllegalStateException();
            }
            delegate.write(writer, value);
        }
    }

    @Override public String toString() {
        return "{serializeNulls:" + serializeNulls
                + ",factories:" + factories
                + ",instanceCreators:" + instanceCreators
                + "}";
    }

    public final ObjectTypeAdapterFactory reflectiveFactory;
}
