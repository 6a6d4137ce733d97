/*
 * A message with no fields. Its shared empty default instance is registered with ProtoMessage4
 * when the class loads. dynamicMethod answers the ProtoMessage4 selectors by returning that
 * instance, new instances or builders.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link ExtensionSettingsBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class DefaultExtensionSettings extends ProtoMessage4<DefaultExtensionSettings, ExtensionSettingsBuilder> implements HolderProvider {
    private static final DefaultExtensionSettings DEFAULT_INSTANCE = new DefaultExtensionSettings();

    static {
        ProtoMessage4.registerDefaultInstance(DefaultExtensionSettings.class, DEFAULT_INSTANCE);
    }

    public static DefaultExtensionSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // An instance always reports itself initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                // A fresh mutable instance, separate from the shared default.
                return new DefaultExtensionSettings();
            case NEW_BUILDER:
                return new ExtensionSettingsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any other selector gets null.
                return null;
        }
    }
}
