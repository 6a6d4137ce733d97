/*
 * Keeps one CacheProto field, with a presence bit in bitField0_, set through a static setter.
 * dynamicMethod answers the protobuf runtime, and the default instance is registered at class
 * load.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link CacheConfigBuilder}: a request's cache config, naming its
 * cache. Its schema is blank: parsing checks the wire format and keeps no field.
 */
public final class CacheConfigProto extends ProtoMessage4<CacheConfigProto, CacheConfigBuilder> implements HolderProvider {
    private static final CacheConfigProto DEFAULT_INSTANCE = new CacheConfigProto();
    private int bitField0_;
    private CacheProto cache_;

    static {
        ProtoMessage4.registerDefaultInstance(CacheConfigProto.class, DEFAULT_INSTANCE);
    }

    public static void setCache(CacheConfigProto proto, CacheProto cache) {
        // A null cache throws NullPointerException before anything changes, so the field and its
        // bit stay as they were.
        cache.getClass();
        proto.cache_ = cache;
        // Bit 1 of bitField0_ marks cache_ as set; this code only raises it and never clears it.
        proto.bitField0_ |= 1;
    }

    public static CacheConfigProto getDefaultInstance() {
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
                return new CacheConfigProto();
            case NEW_BUILDER:
                return new CacheConfigBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
