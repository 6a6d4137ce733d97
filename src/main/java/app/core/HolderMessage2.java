/*
 * Field-less message type for the ProtoMessage4 runtime. The default instance is registered once
 * when the class loads, and dynamicMethod supplies the runtime with fresh instances,
 * HolderBuilder2 builders and that shared prototype.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link HolderBuilder2}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class HolderMessage2 extends ProtoMessage4<HolderMessage2, HolderBuilder2> implements HolderProvider {
    private static final HolderMessage2 DEFAULT_INSTANCE = new HolderMessage2();

    static {
        ProtoMessage4.registerDefaultInstance(HolderMessage2.class, DEFAULT_INSTANCE);
    }

    public static HolderMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Always 1, meaning initialized, since nothing must be set.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new HolderMessage2();
            case NEW_BUILDER:
                return new HolderBuilder2();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any other request code gives null.
                return null;
        }
    }
}
