/*
 * Reflection-based base for lite messages. Each subclass implements dynamicMethod to answer
 * numbered operations, and the final methods here derive new instances, builders and the
 * initialized flag from those answers. makeImmutable and copyFieldsFrom walk the subclass's
 * instance fields by reflection. The static parsers check the protobuf wire format through a
 * shared cursor, discard every field, and then freeze and return a fresh instance.
 */
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf-lite generated messages. A message answers {@link #dynamicMethod} by
 * operation code (1 initialized flag, 3 message info, 4 new instance, 5 new builder, 6 default
 * instance); this class builds builders, copies and parses on top of that.
 */
public abstract class ProtoMessage4<M extends ProtoMessage4<M, B>, B extends AbstractMessageBuilder<M, B>> {
    public static final int IS_INITIALIZED = 1;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    /**
     * Shared across threads, so it uses a concurrent map. getDefaultInstance returns null for a
     * type that was never registered.
     */
    private static final Map<Class<?>, ProtoMessage4<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static <T extends ProtoMessage4<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ProtoMessage4<?, ?>> T getDefaultInstance(Class<T> type) {
        return (T) defaultInstances.get(type);
    }

    @SuppressWarnings("unchecked")
    public final M newMutableInstance() {
        return (M) dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(NEW_BUILDER, null, null);
    }

    /** A builder holding a copy of this message's fields. */
    @SuppressWarnings("unchecked")
    public final B toBuilder() {
        B builder = createBuilder();
        builder.mergeFrom((M) this);
        return builder;
    }

    public final boolean isInitialized() {
        // The subclass answers with a Byte, and only the value 1 counts as initialized.
        return ((Byte) dynamicMethod(IS_INITIALIZED, null, null)) == 1;
    }

    /** Freezes the repeated fields, as done when a builder hands its message out. */
    public final void makeImmutable() {
        for (Field field : messageFields(getClass())) {
            Object value = readField(field, this);
            // Only fields holding a MutableList are frozen; scalars and nested messages are left
            // as they are.
            if (value instanceof MutableList) {
                ((MutableList<?>) value).makeImmutable();
            }
        }
    }

    /** Copies every field of {@code other} into this message; repeated fields stay shared until written. */
    public final void copyFieldsFrom(M other) {
        for (Field field : messageFields(getClass())) {
            try {
                // Field values are copied as references, so nested objects end up shared rather
                // than duplicated.
                field.set(this, field.get(other));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static <E> MutableList<E> mutableCopy(MutableList<E> list) {
        int size = list.size();
        // An empty list gets room for 10 elements, otherwise twice its size. For example, a list
        // of 3 gets capacity 6, which passes the check that capacity is at least the size.
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /**
     * Parses {@code length} bytes from {@code offset}. The messages' schemas are blank, so every
     * field is unknown to them: the wire format is checked and the fields are skipped.
     */
    public static <T extends ProtoMessage4<T, ?>> T parsePartialFrom(T defaultInstance, byte[] bytes, int offset, int length, ExtensionRegistry registry) {
        // The result is a new empty instance from the subclass, never the default instance itself.
        T message = defaultInstance.newMutableInstance();
        int end = offset + length;
        // A one-element array serves as a shared cursor, so readVarint, skipField and advance can
        // all move the position and the caller sees it.
        int[] pos = {offset};
        while (pos[0] < end) {
            // Each field starts with a varint tag, and skipField consumes the payload that the tag
            // announces.
            skipField(bytes, pos, end, (int) readVarint(bytes, pos, end));
        }
        message.makeImmutable();
        return message;
    }

    /** Parses the whole of {@code bytes} like {@link #parsePartialFrom(ProtoMessage4, byte[], int, int, ExtensionRegistry)}. */
    public static <T extends ProtoMessage4<T, ?>> T parsePartialFrom(T defaultInstance, ByteSequence bytes, ExtensionRegistry registry) {
        byte[] array = bytes.toByteArray();
        return parsePartialFrom(defaultInstance, array, 0, array.length, registry);
    }

    /** The message in wire format. The schemas are blank, so no field is written and the bytes are empty. */
    public final ByteSequence toByteString() {
        return ByteSequence.EMPTY;
    }

    /** The message in wire format, as {@link #toByteString()} gives it. */
    public final byte[] toByteArray() {
        return toByteString().toByteArray();
    }

    public static <T extends ProtoMessage4<T, ?>> T checkInitialized(T message) {
        // A null message passes through unchanged; only a non-null message that is not initialized
        // fails.
        if (message != null && !message.isInitialized()) {
            throw new IllegalArgumentException("Message missing required fields");
        }
        return message;
    }

    private static void skipField(byte[] bytes, int[] pos, int end, int tag) {
        // The bits above the low three are the field number, and field number 0 is never valid.
        if (tag >>> 3 == 0) {
            throw invalid("Protocol message contained an invalid tag (zero).");
        }
        // The low three bits give the wire type. For example, tag 0x12 is field 2 with type 2.
        switch (tag & 7) {
            case 0:
                readVarint(bytes, pos, end);
                return;
            case 1:
                // Type 1 is a fixed 8-byte value; type 5 below is a fixed 4-byte one.
                advance(pos, 8, end);
                return;
            case 2:
                // Type 2 is a varint length followed by that many bytes. A length above
                // Integer.MAX_VALUE turns negative in the int cast and is rejected.
                int size = (int) readVarint(bytes, pos, end);
                if (size < 0) {
                    throw invalid("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                }
                advance(pos, size, end);
                return;
            case 3:
                // Type 3 opens a group, which ends at the tag with the same field number and type
                // 4. For tag 0x0B (field 1) that end tag is 0x0C. Inner fields, nested groups
                // included, are skipped recursively until it appears.
                int endTag = ((tag >>> 3) << 3) | 4;
                while (true) {
                    if (pos[0] >= end) {
                        throw truncated();
                    }
                    int inner = (int) readVarint(bytes, pos, end);
                    if (inner == endTag) {
                        return;
                    }
                    skipField(bytes, pos, end, inner);
                }
            case 5:
                advance(pos, 4, end);
                return;
            // Type 4 outside a group, and types 6 and 7, are rejected.
            default:
                throw invalid("Protocol message tag had invalid wire type.");
        }
    }

    private static long readVarint(byte[] bytes, int[] pos, int end) {
        long result = 0;
        // Each byte carries seven payload bits, low bits first, over at most ten bytes. For
        // example, 0xAC 0x02 gives 0x2C | 2<<7 = 300. A continuation bit still set on the tenth
        // byte is treated as malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= end) {
                throw truncated();
            }
            byte b = bytes[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw invalid("CodedInputStream encountered a malformed varint.");
    }

    private static void advance(int[] pos, int count, int end) {
        // Compares the remaining byte count rather than computing pos + count, so a huge count
        // cannot overflow the sum.
        if (end - pos[0] < count) {
            throw truncated();
        }
        pos[0] += count;
    }

    private static IllegalArgumentException truncated() {
        return invalid("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    private static IllegalArgumentException invalid(String message) {
        // The WireException is wrapped in an unchecked exception, so the parse methods need not
        // declare it.
        return new IllegalArgumentException(new WireException(message));
    }

    private static Iterable<Field> messageFields(Class<?> type) {
        java.util.List<Field> fields = new java.util.ArrayList<>();
        // Walks up from the subclass and stops at ProtoMessage4, so fields of this base class and
        // of Object are never included; static fields are skipped.
        for (Class<?> c = type; c != null && c != ProtoMessage4.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    // Made accessible so that private generated fields can be read and written.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object readField(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
