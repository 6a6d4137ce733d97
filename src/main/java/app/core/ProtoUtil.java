/*
 * Holds shared charset and empty-buffer constants, plus helpers that merge messages of the same
 * type and hash longs and booleans.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

/**
 * Internal helper methods and constants for the protobuf foundation.
 */
public final class ProtoUtil {

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTE_ARRAY;
    public static final ByteBuffer EMPTY_BYTE_BUFFER;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTE_ARRAY = new byte[0];
        // The empty buffer wraps the shared empty array, so both use the same backing storage.
        EMPTY_BYTE_BUFFER = ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
    }

    /**
     * Construct merged protos of the same type.
     */
    public static Object mergeMessage(Object subBuilder, Object from) {
        // The header of subBuilder must be non-null and must be an AbstractMessageBuilder.
        Section contents = ((Metadata) subBuilder).getHeader();
        Metadata other = (Metadata) from;
        Objects.requireNonNull(contents);
        AbstractMessageBuilder abstractMessage = (AbstractMessageBuilder) contents;
        // The merge happens only when from is an instance of the builder's message class; any
        // other type leads to IllegalArgumentException.
        if (abstractMessage.instance.getClass().isInstance(other)) {
            abstractMessage.mergeFrom((ProtoMessage4) other);
            return abstractMessage.build();
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    public static int hashLong(long l) {
        // Folds the high 32 bits into the low 32 bits, as Long.hashCode does. For example,
        // 0x100000001L gives 0x100000000L, which truncates to 0.
        return (int) (l ^ l >>> 32);
    }

    public static int hashBoolean(boolean z) {
        // Gives the same values as Boolean.hashCode: 1231 for true and 1237 for false.
        if (z) {
            return 1231;
        }
        return 1237;
    }
}
