/*
 * Message type with one shared default instance, created and registered with ProtoMessage4 in the
 * static initializer. Its dynamicMethod switch returns per-index values such as a new instance, a
 * new builder, message info or the default instance.
 */
package app.core;

public final class SettingsMessage extends ProtoMessage4
        <SettingsMessage, SettingsMessageBuilder> implements HolderProvider {
    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        ProtoMessage4.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    // Field names are resolved reflectively by the message runtime.
    private int zzb;
    private int zze = 1000;
    private RequestSpec2 zzf;

    @Override
    public final Object dynamicMethod(int methodIndex, Object firstArg, Object secondArg) {
        // Subtracting one makes index 1 the first case. Indexes 1 to 6 map to cases 0 to 5, and
        // any other index, including 0, returns null.
        switch (methodIndex - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", SettingsValueVerifier.INSTANCE, ""};
                SettingsMessage settingsMessage = DEFAULT_INSTANCE;
                return new MessageInfo(settingsMessage, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
