package app.core;

import java.util.logging.Logger;

/**
 * Base for writers of encoded message fields, with static helpers that compute encoded sizes.
 */
public abstract class ProtoOutput extends ByteOutput {

    public static final Logger LOGGER = Logger.getLogger(ProtoOutput.class.getName());
    public static final boolean IS_LITTLE_ENDIAN = CodedOutputStream.IS_LITTLE_ENDIAN;

    public ProtoWriter output;

    /**
     * Computes the number of bytes needed to encode a length-prefixed byte sequence.
     */
    public static int computeMessageSize(ByteSequence v) {
        int size = v.size2();
        return computeVarintSize(size) + size;
    }

    /**
     * Computes twice the tag size plus the serialized size of the message, caching that size on
     * the message.
     */
    @Deprecated
    public static int computeGroupSize(int i, Metadata metadata, MessageSerializer sizer) {
        int t = computeTagSize(i);
        // metadata must be a SizedMessage, or this cast throws ClassCastException.
        SizedMessage message = (SizedMessage) metadata;
        int size = message.getMemoizedSize();
        // -1 means the size is not computed yet; storing it lets later calls skip the sizer.
        if (size == -1) {
            size = sizer.computeSize(message);
            message.setMemoizedSize(size);
        }
        // A group has a start tag and an end tag and no length prefix, so the tag size counts
        // twice.
        return (t + t) + size;
    }

    /**
     * Computes the number of bytes that would be needed to encode a string field, including the
     * length prefix.
     */
    public static int computeStringSize(String v) {
        int length;
        try {
            length = Utf8Encoder.encodedLength(v);
        } catch (UnpairedSurrogateException e) {
            // Unpaired surrogates make encodedLength throw; this fallback counts the bytes
            // String.getBytes yields, which replaces them.
            length = v.getBytes(ProtoUtil.UTF_8).length;
        }
        return computeVarintSize(length) + length;
    }

    /**
     * Computes the number of bytes needed to encode an embedded message, including the length
     * prefix. The serialized size is computed once and cached on the message.
     */
    public static int computeMessageSizeNoTag(Metadata metadata, MessageSerializer sizer) {
        // -1 marks a size that has not been computed yet.
        int size = ((SizedMessage) metadata).getMemoizedSize();
        if (size == -1) {
            size = sizer.computeSize((SizedMessage) metadata);
            ((SizedMessage) metadata).setMemoizedSize(size);
        }
        return computeVarintSize(size) + size;
    }

    public ProtoOutput() {
    }

    /**
     * Compute the number of bytes that would be needed to encode a varint. {@code value} is treated as
     * unsigned, so it won't be sign-extended if negative.
     */
    public static int computeVarintSize(int v) {
        // Each varint byte carries 7 bits, so the first mask that clears gives the byte count: 300
        // takes 2 bytes, and any negative value takes 5.
        if ((v & (0xffffffff << 7)) == 0) {
            return 1;
        }
        if ((v & (0xffffffff << 14)) == 0) {
            return 2;
        }
        if ((v & (0xffffffff << 21)) == 0) {
            return 3;
        }
        if ((v & (0xffffffff << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    /**
     * Compute the number of bytes that would be needed to encode an int32 field.
     */
    public static int computeInt32SizeNoTag(int v) {
        // Negative int32 values go on the wire sign-extended to 64 bits, so they take 10 bytes.
        if (v >= 0) {
            return computeVarintSize(v);
        } else {
            // Must sign-extend.
            return 10;
        }
    }

    public static int computeTagSize(int fieldNumber) {
        // The low 3 bits hold the wire type, so field 15 (120) fits in 1 byte and field 16 (128)
        // needs 2.
        return computeVarintSize(fieldNumber << 3);
    }

    /**
     * Compute the number of bytes that would be needed to encode a uint64 field.
     */
    public static int computeUInt64SizeNoTag(long v) {
        // handle two popular special cases up front ...
        if ((v & (0xffffffffffffffffL << 7)) == 0L) {
            return 1;
        }
        // A set top bit needs all 64 bits, which is 10 groups of 7.
        if (v < 0L) {
            return 10;
        }
        // ... leaving us with 8 remaining, which we can divide and conquer
        int n = 2;
        // Each test adds bytes for a set range and shifts out the groups already counted; 1L << 35
        // gives 2 + 4 = 6.
        if ((v & (0xffffffffffffffffL << 35)) != 0L) {
            n += 4;
            v >>>= 28;
        }
        if ((v & (0xffffffffffffffffL << 21)) != 0L) {
            n += 2;
            v >>>= 14;
        }
        if ((v & (0xffffffffffffffffL << 14)) != 0L) {
            n += 1;
        }
        return n;
    }

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeFixed32(int value);

    public abstract void writeMessage(int fieldNumber, ByteSequence value);

    public abstract void writeFixed64(int fieldNumber, long value);

    public abstract void writeEnum(int fieldNumber, int value);

    public abstract void writeInt64(int fieldNumber, long value);

    public abstract void writeUInt64NoTag(long value);

    public abstract void writeUInt32NoTag(int value);

    public abstract void writeTagNoTag(int wireType);

    public abstract void writeSInt32(int fieldNumber, int value);

    public abstract void writeByteNoTag(byte value);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeString(int fieldNumber, String v);

    public abstract void writeBool(int fieldNumber, boolean v);

    public abstract void writeFixed64NoTag(long value);
}
