/*
 * Message type with string, integer, nested message, int list and string list fields, one
 * registered default instance, and static setters that record set fields in a bitmask. Setters
 * taking objects reject null with NullPointerException; dynamicMethod answers numbered requests
 * for the initialization state, schema, new instances, builders and the default instance.
 */
package app.core;

public final class PushMessageConfig extends ProtoMessage4<PushMessageConfig, DefaultBuilder> implements HolderProvider {
    private static final PushMessageConfig DEFAULT_INSTANCE;
    /**
     * Presence bits: priority 1, title 2, settings 4, displayType 64.
     */
    private int fieldsSet;
    private String title_ = "";
    private int priority_;
    private ItemListMessage settings_;
    private IntegerSource actions_ = IntArrayListField.EMPTY;
    private String body_ = "";
    private MutableList<String> tags_ = (MutableList<String>) (MutableList) ProtoArrayList.EMPTY_LIST;
    private ScheduleMessage schedule_;
    private int displayType_;
    private int durationSeconds_;
    /**
     * Starts at 2; the default branch of dynamicMethod replaces it with 0 or 1.
     */
    private byte initializedState = 2;

    public final int getTagsCount() {
        return this.tags_.size();
    }

    public static void setSettings(PushMessageConfig message, ItemListMessage settings) {
        if (settings != null) {
            message.settings_ = settings;
            message.fieldsSet |= 4;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Requests are numbered from 1, so i of 1 returns the stored state and i of 4 a new
        // instance; i of 2 and unlisted codes take the default branch.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(initializedState);
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", DisplayTypeVerifier.INSTANCE, ""});
            case 3:
                return new PushMessageConfig();
            case 4:
                return new DefaultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A null obj records 0, any other records 1, and the call returns null.
                initializedState = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static void addTag(PushMessageConfig message, String str) {
        if (str != null) {
            // The list may be the shared unmodifiable empty list, so it is copied before the first
            // add.
            if (!message.tags_.isModifiable()) {
                message.tags_ = ProtoMessage4.mutableCopy(message.tags_);
            }
            message.tags_.add(str);
            return;
        }
        throw new NullPointerException();
    }

    public static void setTitle(PushMessageConfig message, String str) {
        if (str != null) {
            message.fieldsSet |= 2;
            message.title_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public static void setDisplayType(PushMessageConfig message, int i) {
        // Stores one less than the argument, so passing 3 keeps 2.
        message.displayType_ = i - 1;
        message.fieldsSet |= 64;
    }

    public static void setPriority(PushMessageConfig message, int i) {
        message.fieldsSet |= 1;
        message.priority_ = i;
    }

    public final String getTitle() {
        return this.title_;
    }

    public static DefaultBuilder newBuilder() {
        return (DefaultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PushMessageConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        PushMessageConfig g = new PushMessageConfig();
        DEFAULT_INSTANCE = g;
        ProtoMessage4.registerDefaultInstance(PushMessageConfig.class, g);
    }
}
