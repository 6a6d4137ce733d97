// Stand-in for the ads SDK's signals message (a protobuf-lite message).
package app.core;

/** The signals the reflective signal tasks collect, one field each. */
public final class SignalResponse extends ProtoMessage4<SignalResponse, SignalRequest> {
    public static final SignalResponse DEFAULT_INSTANCE = new SignalResponse();

    public String advertisingId = "";
    public long networkCapabilities;
    public long value;
    public long timestamp;
    public int status;
    public long longValue;
    public long firstTimestamp;
    public long secondTimestamp;
    public String text = "";
    public long flags;
    public String keyword = "";

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new SignalResponse();
            case NEW_BUILDER:
                return new SignalRequest();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Any other method, including a request for the parser or the message info, gives null
            // in this stub, unlike generated protobuf-lite code, which answers those two and
            // throws UnsupportedOperationException for an unknown method.
            default:
                return null;
        }
    }

    public static SignalRequest newBuilder() {
        return new SignalRequest();
    }

    /** Parses the message from its wire format; malformed bytes throw the wire error. */
    public static SignalResponse fromBytes(byte[] bytes, ExtensionRegistry registry) throws WireException {
        try {
            return ProtoMessage4.checkInitialized(ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, bytes, 0, bytes.length, registry));
        } catch (IllegalArgumentException e) {
            if (e.getCause() instanceof WireException) {
                throw (WireException) e.getCause();
            }
            throw e;
        }
    }

    public static void setFlags(SignalResponse message, long flags) {
        message.flags = flags;
    }

    public static void setKeyword(SignalResponse message, String keyword) {
        message.keyword = keyword;
    }

    /** The message's size in wire format. */
    public int getSize() {
        return toByteArray().length;
    }

    public static void setAdvertisingId(SignalResponse message, String advertisingId) {
        message.advertisingId = advertisingId;
    }

    public static void setNetworkCapabilities(SignalResponse message, long networkCapabilities) {
        message.networkCapabilities = networkCapabilities;
    }

    public static void setValue(SignalResponse message, long value) {
        message.value = value;
    }

    public static void setTimestamp(SignalResponse message, long timestamp) {
        message.timestamp = timestamp;
    }

    public static void setStatus(SignalResponse message, int status) {
        message.status = status;
    }

    public static void setLongValue(SignalResponse message, long longValue) {
        message.longValue = longValue;
    }

    public static void setFirstTimestamp(SignalResponse message, long firstTimestamp) {
        message.firstTimestamp = firstTimestamp;
    }

    public static void setSecondTimestamp(SignalResponse message, long secondTimestamp) {
        message.secondTimestamp = secondTimestamp;
    }

    public static void setText(SignalResponse message, String text) {
        message.text = text;
    }
}
