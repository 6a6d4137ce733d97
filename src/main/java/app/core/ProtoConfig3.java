/*
 * Protobuf-style message holding one ByteSequence payload and a bit field. Through its static
 * block it registers a shared default instance with ProtoMessage4. ProtoMessage4 calls
 * dynamicMethod with an operation code to get the schema, the initialization flag, new instances,
 * builders or the default. newBuilder and parseFrom both start from DEFAULT_INSTANCE, while the
 * static setters change a given message in place.
 */
package app.core;

public final class ProtoConfig3 extends ProtoMessage4<ProtoConfig3, ProtoConfig3Builder> implements HolderProvider {
    /**
     * Created before the static block runs, so it exists by the time it is registered.
     */
    private static final ProtoConfig3 DEFAULT_INSTANCE = new ProtoConfig3();

    private int bitField0;
    private ByteSequence payload = ByteSequence.EMPTY;

    static {
        ProtoMessage4.registerDefaultInstance(ProtoConfig3.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfig3Builder newBuilder() {
        return (ProtoConfig3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * No checkInitialized call follows the parse, unlike ProtoItemList.parseFrom.
     */
    public static ProtoConfig3 parseFrom(ByteSequence byteSequence, ExtensionRegistry extensionRegistry) {
        return ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, byteSequence, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Codes are shifted by one. Method 1 returns the initialized flag 1, 3 the message info, 4
        // a new instance, 5 a builder and 6 the default. Method 2 and any other code return null.
        switch (method - 1) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 0:
                return (byte) 1;
            case 3:
                return new ProtoConfig3();
            case 4:
                return new ProtoConfig3Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
        }
        return null;
    }

    /**
     * Replaces the payload without touching bitField0.
     */
    public static void setPayload(ProtoConfig3 protoConfig3, ByteSequence payload) {
        protoConfig3.payload = payload;
    }
    /**
     * Resets bitField0 to 0 and leaves the payload as it is.
     */
    public static void clearBitField(ProtoConfig3 protoConfig3) {
        protoConfig3.bitField0 = 0;
    }

    public static ProtoConfig3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public final ByteSequence getPayload() {
        return this.payload;
    }

    public final int getBitField0() {
        return bitField0;
    }
}
