/*
 * Declares the protobuf write calls as abstract steps; a field write is a tag followed by the
 * untagged value, as writeUInt64 shows. computeVarintSize lets callers size a varint before
 * writing it, and the logger and native byte-order flag are there for subclasses to use.
 */
package app.core;

import java.nio.ByteOrder;
import java.util.logging.Logger;

/**
 * Encodes protobuf wire-format values: tags, varints, fixed-width numbers, strings and bytes.
 * {@code output} is the {@link ProtoWriter} that writes messages field by field through it.
 */
public abstract class CodedOutputStream extends ByteOutput {
    public static final Logger LOGGER = Logger.getLogger(CodedOutputStream.class.getName());
    public static final boolean IS_LITTLE_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;

    public ProtoWriter output;

    /** The number of bytes {@code value} takes as a varint, 1 to 5. */
    public static int computeVarintSize(int value) {
        // Each varint byte carries 7 bits, so a value takes one more byte for every 7-bit group
        // above its lowest; for example, 300 has bits past 7 but none past 14, giving 2.
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        // Negative values have the top bit set and always take 5 bytes here.
        return 5;
    }

    public final void writeUInt64(int fieldNumber, long value) {
        // Wire type 0 is the protobuf varint type, which an unsigned 64-bit field uses.
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    public abstract void writeTagNoTag(int tag);

    public abstract void writeTag(int fieldNumber, int wireType);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeUInt64NoTag(long value);

    public abstract void writeUInt32NoTag(int value);

    public abstract void writeMessage(int fieldNumber, ByteSequence value);

    public abstract void writeByteNoTag(byte value);

    public abstract void writeFixed32NoTag(int value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeFixed64NoTag(long value);

    public abstract void writeFixed64(int fieldNumber, long value);

    public abstract void writeInt64(int fieldNumber, long value);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeBool(int fieldNumber, boolean value);

    public abstract void writeString(int fieldNumber, String value);
}
