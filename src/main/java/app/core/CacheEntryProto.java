/*
 * Holds a String key and an EntryProto entry, each with its own bit in bitField0_, set through
 * static setters that take the message to change. dynamicMethod answers the protobuf runtime, and
 * the default instance is registered when the class loads.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link CacheEntryBuilder}: a request's cache entry, a key and its
 * value. Its schema is blank: parsing checks the wire format and keeps no field.
 */
public final class CacheEntryProto extends ProtoMessage4<CacheEntryProto, CacheEntryBuilder> implements HolderProvider {
    private static final CacheEntryProto DEFAULT_INSTANCE = new CacheEntryProto();
    private int bitField0_;
    private String key_ = "";
    private EntryProto entry_;

    static {
        ProtoMessage4.registerDefaultInstance(CacheEntryProto.class, DEFAULT_INSTANCE);
    }

    public static void setKey(CacheEntryProto proto, String key) {
        // A null key throws NullPointerException here, before the bit or the field is touched.
        key.getClass();
        // Bit 1 marks the key as set and bit 2 marks the entry, so setting both leaves bitField0_
        // at 3.
        proto.bitField0_ |= 1;
        proto.key_ = key;
    }

    public static void setEntry(CacheEntryProto proto, EntryProto entry) {
        entry.getClass();
        proto.entry_ = entry;
        proto.bitField0_ |= 2;
    }

    public static CacheEntryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new CacheEntryProto();
            case NEW_BUILDER:
                return new CacheEntryBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
