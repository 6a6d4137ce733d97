/*
 * Declares a protobuf-lite message without fields. One default instance is built and registered
 * with ProtoMessage4 at class load. dynamicMethod returns that instance, new mutable instances or
 * builders for the runtime's numbered requests.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link SignalSettingsBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class SignalSettings extends ProtoMessage4<SignalSettings, SignalSettingsBuilder> implements HolderProvider {
    private static final SignalSettings DEFAULT_INSTANCE = new SignalSettings();

    static {
        ProtoMessage4.registerDefaultInstance(SignalSettings.class, DEFAULT_INSTANCE);
    }

    public static SignalSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            // No field can be required, so initialization always succeeds.
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new SignalSettings();
            case NEW_BUILDER:
                return new SignalSettingsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Any other method number yields null.
            default:
                return null;
        }
    }
}
