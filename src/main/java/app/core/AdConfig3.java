/*
 * Message type whose shared default instance is created and registered with the base message class
 * when the class loads. The runtime calls dynamicMethod with an operation number to get a byte
 * flag, schema info, a new instance, a builder or the default.
 */
package app.core;

public final class AdConfig3 extends ProtoMessage4<AdConfig3, AdConfig3Builder> implements HolderProvider {
    private int flags;
    private ProtoMessage2 primary;
    private ProtoMessage2 secondary;
    private ProtoMessage2 tertiary;
    private int sizeBytes;
    private MutableList<ProtoMessage2> items = (MutableList<ProtoMessage2>) (MutableList) ProtoArrayList.EMPTY_LIST;
    private int version;

    @Override // app.core.LiteMessage
    public final Object dynamicMethod(int method, Object args, Object payload) {
        // Dispatches on method minus one: 1 gives the byte 1, 3 the MessageInfo, 4 a new message,
        // 5 a builder, 6 the default instance; 2 and anything else give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] args2 = {"", "", "", "", "", "", ProtoMessage2.class, ""};
                AdConfig3 protoMessage = DEFAULT_INSTANCE;
                return new MessageInfo(protoMessage, "", args2);
            case 3:
                return new AdConfig3();
            case 4:
                return new AdConfig3Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Declared before the static block, so it is already set when registration runs.
     */
    private static final AdConfig3 DEFAULT_INSTANCE = new AdConfig3();

    static {
        ProtoMessage4.registerDefaultInstance(AdConfig3.class, DEFAULT_INSTANCE);
    }

    public static AdConfig3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
