/*
 * Message type whose shared default instance is registered when the class loads and serves as the
 * starting point for parseFrom and newBuilder. dynamicMethod answers generic requests by code,
 * after subtracting one: index 0 returns byte 1, 2 returns schema info, 3 a new empty message, 4 a
 * new builder, 5 the default instance, and any other index returns null.
 */
package app.core;

public final class ProtoMessage3 extends ProtoMessage4<ProtoMessage3, ConfigBuilder6> implements HolderProvider {

    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int flags;
    private int secondValue;

    static {
        // Runs once at class initialization, after DEFAULT_INSTANCE has been assigned, because
        // static initializers run in source order.
        ProtoMessage4.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage3 parseFrom(ByteSequence input, ExtensionRegistry extensionRegistry) {
        // Parses with parsePartialFrom, using the default instance as the prototype.
        return ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigBuilder6 newBuilder() {
        return (ConfigBuilder6) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {"", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (index == 3) {
            return new ProtoMessage3();
        }
        if (index == 4) {
            return new ConfigBuilder6(null);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        return null;
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static setter that writes flags directly into the message it is given.
     */
    public static void setFlags(ProtoMessage3 message, int flags) {
        message.flags = flags;
    }

    public final int flags() {
        return flags;
    }

}
