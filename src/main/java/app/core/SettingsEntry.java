/*
 * Declares a protobuf-lite message with no fields. Its default instance is created and registered
 * with ProtoMessage4 when the class loads. dynamicMethod serves the runtime's numbered requests
 * with that instance, new mutable instances or new builders.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link SettingsEntryBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class SettingsEntry extends ProtoMessage4<SettingsEntry, SettingsEntryBuilder> implements HolderProvider {
    private static final SettingsEntry DEFAULT_INSTANCE = new SettingsEntry();

    static {
        ProtoMessage4.registerDefaultInstance(SettingsEntry.class, DEFAULT_INSTANCE);
    }

    public static SettingsEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            // With no required fields, the message always counts as initialized.
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new SettingsEntry();
            case NEW_BUILDER:
                return new SettingsEntryBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Unlisted method numbers return null.
            default:
                return null;
        }
    }
}
