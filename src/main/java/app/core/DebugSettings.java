/*
 * Protobuf-lite style message with three optional fields, two booleans and an int, each with a
 * presence bit in bitField. The static initializer creates a single default instance and registers
 * it with the base class. The base class then calls dynamicMethod to get new messages, builders
 * and the message info. The setters are static and change the given message in place.
 */
package app.core;

public final class DebugSettings extends ProtoMessage4<DebugSettings, DebugSettingsBuilder> implements HolderProvider {
    private static final DebugSettings DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagE;
    private boolean flagF;
    private int countG;

    public static DebugSettingsBuilder newBuilder() {
        return (DebugSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        Object[] fieldInfo = {"", "", "", ""};
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new DebugSettings();
            case 4:
                return new DebugSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setFlagF(DebugSettings debugSettings, boolean value) {
        // Value 2 marks flagF as present. Because the bits are ORed in, setting one field never
        // clears another field's presence, and setting false still marks the field present.
        debugSettings.bitField |= 2;
        debugSettings.flagF = value;
    }

    public static void setCountG(DebugSettings debugSettings, int value) {
        // Value 4 marks countG as present, so after all three setters bitField is 7.
        debugSettings.bitField |= 4;
        debugSettings.countG = value;
    }

    public static DebugSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance must exist and be registered before newBuilder or
        // getDefaultInstance runs, and class initialization guarantees that.
        DebugSettings proto = new DebugSettings();
        DEFAULT_INSTANCE = proto;
        ProtoMessage4.registerDefaultInstance(DebugSettings.class, proto);
    }

    public static void setFlagE(DebugSettings debugSettings, boolean value) {
        // Value 1 marks flagE as present.
        debugSettings.bitField |= 1;
        debugSettings.flagE = value;
    }
}
