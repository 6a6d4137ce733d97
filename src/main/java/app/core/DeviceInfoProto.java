/*
 * A message without fields. Its default instance is made once and registered with ProtoMessage4 at
 * class load. dynamicMethod returns it, a new instance or a new DeviceInfoProtoBuilder according
 * to the selector.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link DeviceInfoProtoBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class DeviceInfoProto extends ProtoMessage4<DeviceInfoProto, DeviceInfoProtoBuilder> implements HolderProvider {
    private static final DeviceInfoProto DEFAULT_INSTANCE = new DeviceInfoProto();

    static {
        ProtoMessage4.registerDefaultInstance(DeviceInfoProto.class, DEFAULT_INSTANCE);
    }

    public static DeviceInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Reports itself initialized in every case.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                // A new mutable instance, distinct from the shared default.
                return new DeviceInfoProto();
            case NEW_BUILDER:
                return new DeviceInfoProtoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Null for any selector not listed.
                return null;
        }
    }
}
