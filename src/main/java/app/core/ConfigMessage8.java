/*
 * Protobuf-lite message holding a list of ConfigMessage entries. Every instance starts with the
 * shared unmodifiable empty list and gets a mutable copy on its first addEntry, so addEntry only
 * ever adds to a modifiable list. The lite runtime drives everything else through dynamicMethod.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link ConfigBuilder}: a repeated field of {@link ConfigMessage}
 * entries. Its schema is blank: parsing checks the wire format and keeps no field.
 */
public final class ConfigMessage8 extends ProtoMessage4<ConfigMessage8, ConfigBuilder> implements HolderProvider {
    private static final ConfigMessage8 DEFAULT_INSTANCE = new ConfigMessage8();

    static {
        ProtoMessage4.registerDefaultInstance(ConfigMessage8.class, DEFAULT_INSTANCE);
    }

    /**
     * The raw cast lets one shared empty list serve any element type.
     */
    private MutableList<ConfigMessage> entries = (MutableList<ConfigMessage>) (MutableList) ProtoArrayList.EMPTY_LIST;

    public static ConfigMessage8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addEntry(ConfigMessage8 message, ConfigMessage value) {
        // Null check: a null value throws NullPointerException before the list is touched.
        value.getClass();
        if (!message.entries.isModifiable()) {
            message.entries = ProtoMessage4.mutableCopy(message.entries);
        }
        // Duplicates are not checked for.
        message.entries.add(value);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ConfigMessage8();
            case NEW_BUILDER:
                return new ConfigBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
