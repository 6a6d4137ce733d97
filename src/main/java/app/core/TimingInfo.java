/*
 * A protobuf-lite message with two fields, enabled and value, whose presence is tracked in bits 1
 * and 2 of bitField0_. The shared default instance is registered when the class loads and backs
 * both newBuilder and getDefaultInstance.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link MessageBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class TimingInfo extends ProtoMessage4<TimingInfo, MessageBuilder> implements HolderProvider {
    private static final TimingInfo DEFAULT_INSTANCE = new TimingInfo();
    private int bitField0_;
    private boolean enabled_;
    private int value_;

    static {
        ProtoMessage4.registerDefaultInstance(TimingInfo.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public static void setEnabled(TimingInfo info, boolean enabled) {
        // The setters are static and write whichever instance they are given, marking the field
        // present before storing its value.
        info.bitField0_ |= 1;
        info.enabled_ = enabled;
    }

    public static void setValue(TimingInfo info, int value) {
        info.bitField0_ |= 2;
        info.value_ = value;
    }

    public static TimingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Answers the runtime's requests: the message is always initialized, the schema is empty,
        // instances and builders are made fresh, and any other request gets null.
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // An empty info string and no objects mean the runtime sees no fields, so enabled_
                // and value_ are never parsed or written by it.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new TimingInfo();
            case NEW_BUILDER:
                return new MessageBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
