/*
 * Abstract builder-side handler for protobuf-encoded field sets, where T is a finished set and B
 * its builder. mergeField decodes one tagged field from a ProtoReader and passes its value to the
 * put method for that wire type. Groups are read recursively into a new builder. The remaining
 * abstract methods cover creating, merging, sizing and writing sets and are left to subclasses.
 */
package app.core;

public abstract class MessageMerger<T, B> {
    public abstract void putFixed32(B b, int i, int i2);

    public abstract void putBytes(B b, int i, ByteSequence byteSequence);

    public abstract void putVarint(B b, int i, long j);

    public abstract void putVarint64(B b, int i, long j);

    public abstract void putMessage(B b, int i, T t);

    public abstract T finishMessage(B b);

    public abstract T getUnknownFields(Object obj);

    public abstract B newBuilder();

    public abstract B toBuilder(Object obj);

    public abstract T mergeUnknown(T t, T t2);

    public abstract boolean isExtension(ProtoReader reader);

    public abstract void finalizeBuilder(Object obj);

    public abstract int sizeOf(T t);

    public abstract void copyUnknown(Object builderObj, T messageObj);

    public abstract void writeUnknownFields(T messageObj, ProtoWriter writer);

    public abstract void mergeFrom(Object builderUnused, B target);

    public abstract int getSerializedSize(T messageObj);

    /**
     * Returns true after storing one field and false on an end-group tag, which lets a caller's
     * group loop stop. For example, tag 26 gives field 3 and wire type 2, so the field is read as
     * bytes.
     */
    public final boolean mergeField(B builder, ProtoReader reader) {
        try {
            int tag = reader.tag;
            int fieldNumber = tag >>> 3;
            // the low three bits of the tag hold the wire type
            int wireType = tag & 7;
            switch (wireType) {
                case 0: {
                    long value = reader.readInt64();
                    putVarint(builder, fieldNumber, value);
                    return true;
                }
                case 1: {
                    // A fixed 64-bit value is stored through putVarint64.
                    long value = reader.readFixed64();
                    putVarint64(builder, fieldNumber, value);
                    return true;
                }
                case 2: {
                    ByteSequence value = reader.readBytes();
                    putBytes(builder, fieldNumber, value);
                    return true;
                }
                case 3: {
                    B subBuilder = newBuilder();
                    // For field 3 the matching end tag is 4 | 24 = 28.
                    int endGroupTag = 4 | fieldNumber << 3;
                    // Nested fields are merged until input ends, where nextFieldNumber gives
                    // Integer.MAX_VALUE, or until a nested end-group makes mergeField return
                    // false.
                    while (reader.nextFieldNumber() != Integer.MAX_VALUE && mergeField(subBuilder, reader)) {
                    }
                    // A group that ran to end of input, or that closed with another field's end
                    // tag, fails here.
                    if (endGroupTag != reader.tag) {
                        throw InvalidProtoException.invalidEndTag();
                    }
                    finishMessage(subBuilder);
                    // The finished nested builder is stored in the parent as a value of type T.
                    putMessage(builder, fieldNumber, (T) subBuilder);
                    return true;
                }
                case 4: {
                    return false;
                }
                case 5: {
                    int value = reader.readFixed32();
                    putFixed32(builder, fieldNumber, value);
                    return true;
                }
                // Wire types 6 and 7 are rejected.
                default: {
                    int code = ConstantHolder.VALUE;
                    throw new InvalidWireTypeException();
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, including checked ones from the reader, propagates unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Generic type erasure removes the cast, so the original object is thrown; the
        // RuntimeException return type only lets callers write "throw".
        throw (E) thrown;
    }
}
