/*
 * A field-less message. Loading the class registers its shared default with ProtoMessage4, and
 * dynamicMethod answers each selector with that default, a new message or a DeviceInfo3Builder.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link DeviceInfo3Builder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class DeviceInfo3 extends ProtoMessage4<DeviceInfo3, DeviceInfo3Builder> implements HolderProvider {
    private static final DeviceInfo3 DEFAULT_INSTANCE = new DeviceInfo3();

    static {
        ProtoMessage4.registerDefaultInstance(DeviceInfo3.class, DEFAULT_INSTANCE);
    }

    public static DeviceInfo3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Initialization checks always pass.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                // A new mutable message, never the shared default.
                return new DeviceInfo3();
            case NEW_BUILDER:
                return new DeviceInfo3Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Unknown selectors give null.
                return null;
        }
    }
}
