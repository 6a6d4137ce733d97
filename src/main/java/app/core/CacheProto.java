/*
 * Declares a protobuf-lite message with nothing in it. The default instance is registered once at
 * class load, and dynamicMethod returns what the runtime asks for: the initialized flag, schema
 * info, a new message, a new builder or the shared default.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link CacheBuilder}. The cache that a request's cache config names. Its schema is blank: parsing checks the wire
 * format and keeps no field.
 */
public final class CacheProto extends ProtoMessage4<CacheProto, CacheBuilder> implements HolderProvider {
    private static final CacheProto DEFAULT_INSTANCE = new CacheProto();

    static {
        // Placed in the static block so the default is registered as soon as CacheProto loads.
        ProtoMessage4.registerDefaultInstance(CacheProto.class, DEFAULT_INSTANCE);
    }

    public static CacheProto getDefaultInstance() {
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
                return new CacheProto();
            case NEW_BUILDER:
                return new CacheBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
