/*
 * A protobuf-lite message with three optional fields set through static setters, each recording
 * its presence in a bit of bitField0_. Getters fall back to default instances. dynamicMethod
 * answers the runtime's requests for the initialization check, schema, new instances, builders and
 * the default.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link RequestBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class RequestMessage extends ProtoMessage4<RequestMessage, RequestBuilder> implements HolderProvider {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    /**
     * Bit 1 marks cacheConfig, bit 2 cacheEntry and bit 4 requestId. The code here only sets bits
     * and never clears them.
     */
    private int bitField0_;
    private CacheConfigProto cacheConfig_;
    private CacheEntryProto cacheEntry_;
    private String requestId_ = "";

    static {
        ProtoMessage4.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final CacheConfigProto getCacheConfig() {
        CacheConfigProto cacheConfig = cacheConfig_;
        // Never returns null: an unset field reads as the shared default.
        return cacheConfig == null ? CacheConfigProto.getDefaultInstance() : cacheConfig;
    }

    public final CacheEntryProto getCacheEntry() {
        CacheEntryProto cacheEntry = cacheEntry_;
        return cacheEntry == null ? CacheEntryProto.getDefaultInstance() : cacheEntry;
    }

    public static void setCacheConfig(RequestMessage proto, CacheConfigProto cacheConfig) {
        // getClass() rejects null with a NullPointerException before any field changes.
        cacheConfig.getClass();
        proto.cacheConfig_ = cacheConfig;
        proto.bitField0_ |= 1;
    }

    public static void setCacheEntry(RequestMessage proto, CacheEntryProto cacheEntry) {
        cacheEntry.getClass();
        proto.cacheEntry_ = cacheEntry;
        proto.bitField0_ |= 2;
    }

    public static void setRequestId(RequestMessage proto, String requestId) {
        requestId.getClass();
        proto.bitField0_ |= 4;
        proto.requestId_ = requestId;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Reported as always initialized, since there is nothing required to check.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new RequestMessage();
            case NEW_BUILDER:
                return new RequestBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Method codes not listed get null.
                return null;
        }
    }
}
