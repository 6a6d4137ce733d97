/*
 * Static catalogue of adapters and adapter factories for JDK types. Most build on one of two
 * bases. TextAdapter writes a value's toString and rebuilds it from a read string with parse.
 * NumberAdapter turns a token into a Number and rewraps NumberFormatException. Factories made by
 * newFactory answer for fixed classes, while the Iterable, enum and InetAddress factories inspect
 * the requested type and return null when it is not theirs.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * The built-in adapters and factories for platform types: numbers, strings, booleans, characters
 * and the common java.net, java.util and atomic classes.
 */
public final class TypeAdapters {
    private TypeAdapters() {
    }

    /** A factory for exactly {@code type}. */
    public static <TT> TypeAdapterFactory newFactory(Class<TT> type, TypeAdapter<TT> adapter) {
        return new SingleTypeAdapterFactory(type, adapter);
    }

    /** A factory for a primitive class and its wrapper. */
    public static <TT> TypeAdapterFactory newFactory(Class<TT> unboxed, Class<TT> boxed, TypeAdapter<? super TT> adapter) {
        // Because the adapter is typed as a supertype of TT, one adapter such as INTEGER, typed
        // for Number, can serve both int and Integer.
        return new PrimitiveAdapterFactory(unboxed, boxed, adapter);
    }

    /** Adapter for a value written as its text: reads null or a string, writes toString. */
    private abstract static class TextAdapter<T> extends TypeAdapter<T> {
        /**
         * Converts text that has already been read; it is never called for a JSON null, which read
         * handles itself.
         */
        abstract T parse(String text) throws IOException;

        @Override
        public T read(JsonReader2 in) throws IOException {
            // The null is consumed so the reader ends up past the value, as in every other branch.
            if (in.peek() == JsonToken2.NULL) {
                in.nextNull();
                return null;
            }
            return parse(in.nextString());
        }

        @Override
        public void write(JsonWriter2 out, T value) throws IOException {
            // Any non-null value is written as a string, numeric ones included, unless a subclass
            // overrides write, as the big-number adapters do.
            out.value(value == null ? null : value.toString());
        }
    }

    /**
     * Both directions throw UnsupportedOperationException, so a Class value never passes through
     * this adapter without failing; the write message names the class.
     */
    public static final TypeAdapterFactory CLASS_FACTORY = newFactory(Class.class, new TypeAdapter<Class>() {
        @Override
        public Class read(JsonReader2 in) {
            throw new UnsupportedOperationException(
                    "Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?");
        }

        @Override
        public void write(JsonWriter2 out, Class value) {
            throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: "
                    + value.getName() + ". Forgot to register a type adapter?");
        }
    });

    public static final TypeAdapterFactory BIT_SET_FACTORY = newFactory(BitSet.class, new TypeAdapter<BitSet>() {
        @Override
        public BitSet read(JsonReader2 in) throws IOException {
            BitSet bitset = new BitSet();
            in.beginArray();
            // The array position is the bit index. Each element may be a boolean or a number, and
            // any nonzero number means set. Example: [1, 0, true, 2] sets bits 0, 2 and 3.
            for (int i = 0; in.hasNext(); i++) {
                JsonToken2 token = in.peek();
                boolean set = token == JsonToken2.BOOLEAN ? in.nextBoolean() : in.nextInt() != 0;
                if (set) {
                    bitset.set(i);
                }
            }
            in.endArray();
            return bitset;
        }

        @Override
        public void write(JsonWriter2 out, BitSet src) throws IOException {
            out.beginArray();
            // length() is one past the highest set bit, so trailing clear bits are dropped: bits
            // {0, 2} are written as [1, 0, 1], and an empty set as [].
            for (int i = 0, length = src.length(); i < length; i++) {
                out.value(src.get(i) ? 1 : 0);
            }
            out.endArray();
        }
    });

    public static final TypeAdapterFactory URL_FACTORY = newFactory(URL.class, new TextAdapter<URL>() {
        @Override
        URL parse(String text) throws IOException {
            // The text "null" is also read as null. A malformed URL throws MalformedURLException,
            // which is an IOException and is not wrapped.
            return "null".equals(text) ? null : new URL(text);
        }
    });

    public static final TypeAdapterFactory URI_FACTORY = newFactory(URI.class, new TextAdapter<URI>() {
        @Override
        URI parse(String text) {
            // URISyntaxException is checked and parse does not declare it, so it is wrapped in
            // JsonParseException.
            try {
                return "null".equals(text) ? null : new URI(text);
            } catch (URISyntaxException e) {
                throw new JsonParseException(e);
            }
        }
    });

    public static final TypeAdapterFactory UUID_FACTORY = newFactory(UUID.class, new TextAdapter<UUID>() {
        @Override
        UUID parse(String text) {
            // A badly formed string makes UUID.fromString throw IllegalArgumentException, which
            // passes through unwrapped.
            return UUID.fromString(text);
        }
    });

    public static final TypeAdapterFactory CURRENCY_FACTORY = newFactory(Currency.class, new TextAdapter<Currency>() {
        @Override
        Currency parse(String text) {
            // Expects an ISO 4217 code such as "EUR"; an unknown code throws
            // IllegalArgumentException, unwrapped.
            return Currency.getInstance(text);
        }
    });

    public static final TypeAdapterFactory CHARSET_FACTORY = newFactory(Charset.class, new TextAdapter<Charset>() {
        @Override
        Charset parse(String text) {
            // An unknown or illegal name throws one of Charset.forName's unchecked exceptions,
            // unwrapped.
            return Charset.forName(text);
        }
    });

    public static final TypeAdapterFactory INET_ADDRESS_FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> type) {
            // isAssignableFrom lets subclasses such as Inet4Address get the same adapter; any
            // other type yields null.
            return InetAddress.class.isAssignableFrom(type.rawType) ? (TypeAdapter<T>) INET_ADDRESS : null;
        }
    };

    private static final TypeAdapter<InetAddress> INET_ADDRESS = new TypeAdapter<InetAddress>() {
        @Override
        public InetAddress read(JsonReader2 in) throws IOException {
            if (in.peek() == JsonToken2.NULL) {
                in.nextNull();
                return null;
            }
            // getByName takes a literal address as it is, but may look up a host name, throwing
            // UnknownHostException when that fails.
            return InetAddress.getByName(in.nextString());
        }

        @Override
        public void write(JsonWriter2 out, InetAddress value) throws IOException {
            // getHostAddress writes the numeric address text, so any host name is not kept.
            out.value(value == null ? null : value.getHostAddress());
        }
    };

    /** Reads a number token, or a numeric string, as a Number of the given kind. */
    private abstract static class NumberAdapter extends TypeAdapter<Number> {
        abstract Number next(JsonReader2 in) throws IOException;

        @Override
        public Number read(JsonReader2 in) throws IOException {
            if (in.peek() == JsonToken2.NULL) {
                in.nextNull();
                return null;
            }
            // Each kind's parse step throws NumberFormatException on bad text; it is rethrown as
            // JsonParseException so callers see a single failure type.
            try {
                return next(in);
            } catch (NumberFormatException e) {
                throw new JsonParseException(e);
            }
        }

        @Override
        public void write(JsonWriter2 out, Number value) throws IOException {
            out.value(value);
        }
    }

    public static final TypeAdapter<Number> LONG_ADAPTER = new NumberAdapter() {
        @Override
        Number next(JsonReader2 in) throws IOException {
            return in.nextLong();
        }
    };

    public static final TypeAdapter<Number> DOUBLE_ADAPTER = new NumberAdapter() {
        @Override
        Number next(JsonReader2 in) throws IOException {
            return in.nextDouble();
        }
    };

    public static final TypeAdapter<Number> FLOAT_ADAPTER = new NumberAdapter() {
        @Override
        Number next(JsonReader2 in) throws IOException {
            // The value is read at double precision and then narrowed: 0.1 becomes the nearest
            // float, and magnitudes beyond float range become infinity.
            return (float) in.nextDouble();
        }
    };

    public static final TypeAdapter<Number> INTEGER = new NumberAdapter() {
        @Override
        Number next(JsonReader2 in) throws IOException {
            return in.nextInt();
        }
    };

    /**
     * The Number-typed INTEGER adapter serves both int and Integer.
     */
    public static final TypeAdapterFactory INTEGER_FACTORY = newFactory(int.class, Integer.class, INTEGER);

    /** Number declared as Number: read as a StringNumber that keeps the digits. */
    public static final TypeAdapterFactory NUMBER_FACTORY = newFactory(Number.class, new NumberAdapter() {
        @Override
        Number next(JsonReader2 in) throws IOException {
            JsonToken2 token = in.peek();
            // read has already handled null, so only a number or a string is accepted here; a
            // boolean, array or object token is rejected with its token name.
            if (token != JsonToken2.NUMBER && token != JsonToken2.STRING) {
                throw new JsonParseException("Expecting number, got: " + token);
            }
            return new StringNumber(in.nextString());
        }
    });

    public static final TypeAdapterFactory LAZILY_PARSED_NUMBER_FACTORY = newFactory(StringNumber.class, new TypeAdapter<StringNumber>() {
        @Override
        public StringNumber read(JsonReader2 in) throws IOException {
            if (in.peek() == JsonToken2.NULL) {
                in.nextNull();
                return null;
            }
            // Unlike the Number factory's adapter, no token check is made before nextString.
            return new StringNumber(in.nextString());
        }

        @Override
        public void write(JsonWriter2 out, StringNumber value) throws IOException {
            out.value(value);
        }
    });

    /**
     * Reading goes through TextAdapter (null or string form), but write is overridden so the value
     * goes out as a number rather than quoted text.
     */
    public static final TypeAdapter<BigDecimal> BIG_DECIMAL_ADAPTER = new TextAdapter<BigDecimal>() {
        @Override
        BigDecimal parse(String text) {
            try {
                // Bad text such as "1.2.3" is rethrown as JsonParseException, as in the number
                // adapters.
                return new BigDecimal(text);
            } catch (NumberFormatException e) {
                throw new JsonParseException(e);
            }
        }

        @Override
        public void write(JsonWriter2 out, BigDecimal value) throws IOException {
            out.value(value);
        }
    };

    /**
     * Reads like BIG_DECIMAL_ADAPTER through TextAdapter, and also writes the value as a number
     * rather than text.
     */
    public static final TypeAdapter<BigInteger> BIG_INTEGER_ADAPTER = new TextAdapter<BigInteger>() {
        @Override
        BigInteger parse(String text) {
            try {
                return new BigInteger(text);
            } catch (NumberFormatException e) {
                throw new JsonParseException(e);
            }
        }

        @Override
        public void write(JsonWriter2 out, BigInteger value) throws IOException {
            out.value(value);
        }
    };

    /** Booleans; the strings "true" and "false" are read as well. */
    public static final TypeAdapter<Boolean> BOOLEAN = new TypeAdapter<Boolean>() {
        @Override
        public Boolean read(JsonReader2 in) throws IOException {
            JsonToken2 token = in.peek();
            if (token == JsonToken2.NULL) {
                in.nextNull();
                return null;
            } else if (token == JsonToken2.STRING) {
                // parseBoolean ignores case and gives false for anything but "true": "TRUE" reads
                // as true, while "yes" and "1" read as false.
                return Boolean.parseBoolean(in.nextString());
            }
            return in.nextBoolean();
        }

        @Override
        public void write(JsonWriter2 out, Boolean value) throws IOException {
            out.value(value);
        }
    };

    /**
     * One Boolean adapter serves both the primitive and the wrapper class.
     */
    public static final TypeAdapterFactory BOOLEAN_FACTORY = newFactory(boolean.class, Boolean.class, BOOLEAN);

    public static final TypeAdapterFactory CHARACTER_FACTORY = newFactory(char.class, Character.class, new TextAdapter<Character>() {
        @Override
        Character parse(String text) {
            // Exactly one char is required, so "" and "ab" both fail; a character outside the
            // basic plane spans two chars and is rejected too.
            if (text.length() != 1) {
                throw new JsonParseException("Expecting character, got: " + text);
            }
            return text.charAt(0);
        }
    });

    /** Strings; a number or boolean token is read as its text. */
    public static final TypeAdapter<String> STRING = new TypeAdapter<String>() {
        @Override
        public String read(JsonReader2 in) throws IOException {
            JsonToken2 token = in.peek();
            if (token == JsonToken2.NULL) {
                in.nextNull();
                return null;
            } else if (token == JsonToken2.BOOLEAN) {
                return Boolean.toString(in.nextBoolean());
            }
            return in.nextString();
        }

        @Override
        public void write(JsonWriter2 out, String value) throws IOException {
            out.value(value);
        }
    };

    public static final TypeAdapterFactory STRING_FACTORY = newFactory(String.class, STRING);

    public static final TypeAdapterFactory STRING_BUILDER_FACTORY = newFactory(StringBuilder.class, new TextAdapter<StringBuilder>() {
        @Override
        StringBuilder parse(String text) {
            // The read text becomes the builder's starting content; writing uses toString, so the
            // current content goes out as a string.
            return new StringBuilder(text);
        }
    });

    public static final TypeAdapterFactory STRING_BUFFER_FACTORY = newFactory(StringBuffer.class, new TextAdapter<StringBuffer>() {
        @Override
        StringBuffer parse(String text) {
            return new StringBuffer(text);
        }
    });

    public static final TypeAdapterFactory ATOMIC_BOOLEAN_FACTORY = newFactory(AtomicBoolean.class, new TypeAdapter<AtomicBoolean>() {
        @Override
        public AtomicBoolean read(JsonReader2 in) throws IOException {
            // Reads a bare boolean token into a new AtomicBoolean and writes its current value.
            return new AtomicBoolean(in.nextBoolean());
        }

        @Override
        public void write(JsonWriter2 out, AtomicBoolean value) throws IOException {
            out.value(value.get());
        }
    });

    public static final TypeAdapterFactory ATOMIC_INTEGER_FACTORY = newFactory(AtomicInteger.class, new TypeAdapter<AtomicInteger>() {
        @Override
        public AtomicInteger read(JsonReader2 in) throws IOException {
            // Reads a bare int token into a new AtomicInteger and writes its current value.
            return new AtomicInteger(in.nextInt());
        }

        @Override
        public void write(JsonWriter2 out, AtomicInteger value) throws IOException {
            out.value(value.get());
        }
    });

    public static final TypeAdapterFactory ATOMIC_INTEGER_ARRAY_FACTORY = newFactory(AtomicIntegerArray.class, new TypeAdapter<AtomicIntegerArray>() {
        @Override
        public AtomicIntegerArray read(JsonReader2 in) throws IOException {
            // Values are gathered into a list first because the array length is known only at
            // endArray: [3, 5] gives a length-2 array holding 3 and 5.
            List<Integer> list = new ArrayList<>();
            in.beginArray();
            while (in.hasNext()) {
                list.add(in.nextInt());
            }
            in.endArray();
            AtomicIntegerArray array = new AtomicIntegerArray(list.size());
            for (int i = 0; i < list.size(); i++) {
                array.set(i, list.get(i));
            }
            return array;
        }

        @Override
        public void write(JsonWriter2 out, AtomicIntegerArray value) throws IOException {
            out.beginArray();
            for (int i = 0, length = value.length(); i < length; i++) {
                out.value(value.get(i));
            }
            out.endArray();
        }
    });

    /**
     * The Calendar, Locale and JsonElement factories come from their own adapter classes and are
     * only re-exported here.
     */
    public static final TypeAdapterFactory CALENDAR_FACTORY = CalendarTypeAdapter.FACTORY;

    public static final TypeAdapterFactory LOCALE_FACTORY = LocaleTypeAdapter.FACTORY;

    public static final TypeAdapterFactory JSON_ELEMENT_FACTORY = JsonElementTypeAdapter.FACTORY;

    /** A value declared as plain Iterable: written as an array, read into an ArrayList. */
    public static final TypeAdapterFactory ITERABLE_FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> type) {
            // Only the exact type Iterable is served, so a declared List or Set never reaches this
            // adapter.
            if (type.rawType != Iterable.class) {
                return null;
            }
            // The element type is the first type argument, and a raw Iterable uses Object; the
            // element adapter is looked up once, when this adapter is created.
            java.lang.reflect.Type elementType = type.type instanceof java.lang.reflect.ParameterizedType
                    ? ((java.lang.reflect.ParameterizedType) type.type).getActualTypeArguments()[0] : Object.class;
            final TypeAdapter elementAdapter = gson.getAdapter(new TypeKey<>(elementType));
            return (TypeAdapter<T>) new TypeAdapter<Iterable>() {
                @Override
                public Iterable read(JsonReader2 in) throws IOException {
                    if (in.peek() == JsonToken2.NULL) {
                        in.nextNull();
                        return null;
                    }
                    // Reading always yields an ArrayList, whatever kind of Iterable the value was
                    // written from.
                    List list = new ArrayList();
                    in.beginArray();
                    while (in.hasNext()) {
                        list.add(elementAdapter.read(in));
                    }
                    in.endArray();
                    return list;
                }

                @Override
                public void write(JsonWriter2 out, Iterable value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                        return;
                    }
                    out.beginArray();
                    for (Object element : value) {
                        elementAdapter.write(out, element);
                    }
                    out.endArray();
                }
            };
        }
    };

    /** Enums by constant name, or by the SerializedName on the constant. */
    public static final TypeAdapterFactory ENUM_FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> type) {
            Class<? super T> rawType = type.rawType;
            // Enum itself is refused because it names no constants.
            if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
                return null;
            }
            // A constant with its own body is an anonymous subclass, for which isEnum is false;
            // its superclass is the enum that declares the constants.
            if (!rawType.isEnum()) {
                rawType = rawType.getSuperclass();
            }
            return (TypeAdapter<T>) new EnumAdapter(rawType);
        }
    };

    /**
     * Builds both name maps once from the enum's constants, so each read and write is a single map
     * lookup.
     */
    private static final class EnumAdapter<T extends Enum<T>> extends TypeAdapter<T> {
        private final Map<String, T> nameToConstant = new HashMap<>();
        private final Map<T, String> constantToName = new HashMap<>();

        EnumAdapter(Class<T> classOfT) {
            for (T constant : classOfT.getEnumConstants()) {
                String name = constant.name();
                try {
                    // Enum constants are public static fields named after the constant, so
                    // getField finds each one and NoSuchFieldException is not expected.
                    Field field = classOfT.getField(name);
                    SerializedName annotation = field.getAnnotation(SerializedName.class);
                    if (annotation != null) {
                        name = annotation.value();
                        // Alternate names go only into the read map. A constant with value "a" and
                        // alternate "x" is read from "a" or "x" but always written as "a".
                        for (String alternate : annotation.alternate()) {
                            nameToConstant.put(alternate, constant);
                        }
                    }
                } catch (NoSuchFieldException e) {
                    throw new AssertionError(e);
                }
                // A later constant overwrites earlier entries, so a name shared by two constants
                // reads as the later one.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        }

        @Override
        public T read(JsonReader2 in) throws IOException {
            if (in.peek() == JsonToken2.NULL) {
                in.nextNull();
                return null;
            }
            // An unknown name finds no entry and is read as null rather than raising an error.
            return nameToConstant.get(in.nextString());
        }

        @Override
        public void write(JsonWriter2 out, T value) throws IOException {
            // A constant is written under its SerializedName value when it has one, otherwise
            // under name().
            out.value(value == null ? null : constantToName.get(value));
        }
    }
}
