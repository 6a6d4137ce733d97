/*
 * Protobuf-lite style message for an ad signal configuration. It holds counts, sizes, start and
 * end times, a title, a description and a list of ConfigItem entries. Static setters write a field
 * and set its presence bit in bitField. newBuilder derives builders from the shared default
 * instance, which is registered once when the class loads. dynamicMethod answers the runtime's
 * numbered requests for schema, new instances and builders.
 */
package app.core;

public final class AdSignalConfig extends ProtoMessage4<AdSignalConfig, AdSignalConfigBuilder> implements HolderProvider {
    private static final AdSignalConfig defaultInstance;
    /**
     * Presence bits: 1 is count, 2 is size, 4 is startTime, 8 is title, 16 is description and 32
     * is endTime. Each setter ORs in only its own bit, so bits already set are kept.
     */
    private int bitField;
    private int count;
    private long endTime;
    private MutableList<ConfigItem> items = (MutableList<ConfigItem>) (MutableList) ProtoArrayList.EMPTY_LIST;
    private String title = "";
    private String description = "";
    private int size;
    private long startTime;

    static {
        AdSignalConfig shortcutConfig = new AdSignalConfig();
        defaultInstance = shortcutConfig;
        ProtoMessage4.registerDefaultInstance(AdSignalConfig.class, shortcutConfig);
    }

    public static void setTitle(AdSignalConfig config, String title) {
        // Calling getClass on a null title throws NullPointerException before any state changes,
        // so a null title never sets bit 8.
        title.getClass();
        config.bitField |= 8;
        config.title = title;
    }

    public static void setDescription(AdSignalConfig config, String description) {
        // Same null guard as setTitle, applied before bit 16 is set.
        description.getClass();
        config.bitField |= 16;
        config.description = description;
    }

    public static void addAllItems(AdSignalConfig config, Iterable iterable) {
        MutableList<ConfigItem> protoList = config.items;
        // A list that is not modifiable, such as the shared empty list every instance starts with,
        // is swapped for a mutable copy before elements are added. This keeps the add from writing
        // into shared storage.
        if (!protoList.isModifiable()) {
            config.items = ProtoMessage4.mutableCopy(protoList);
        }
        ListHelper.addAll(iterable, config.items);
    }

    public static AdSignalConfigBuilder newBuilder() {
        // Each call returns a new builder seeded from the default instance.
        return (AdSignalConfigBuilder) defaultInstance.toBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The one-based request code is shifted down to zero. Code 1 returns byte 1, code 3
        // returns the MessageInfo whose object table includes ConfigItem.class, code 4 returns a
        // new empty message, code 5 a new builder and code 6 the shared default. Any other code,
        // including 2, returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ConfigItem.class, "", "", "", "", "", ""};
            AdSignalConfig defaultInstance2 = defaultInstance;
            return new MessageInfo(
                    defaultInstance2,
                    "",
                    objArr);
        } else if (i2 == 3) {
            return new AdSignalConfig();
        } else {
            if (i2 == 4) {
                return new AdSignalConfigBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return defaultInstance;
        }
    }

    public static void setEndTime(AdSignalConfig config, long endTime) {
        config.bitField |= 32;
        config.endTime = endTime;
    }

    public static void setStartTime(AdSignalConfig config, long startTime) {
        config.bitField |= 4;
        config.startTime = startTime;
    }

    public static void setCount(AdSignalConfig config, int count) {
        config.bitField |= 1;
        config.count = count;
    }

    public static void setSize(AdSignalConfig config, int size) {
        config.bitField |= 2;
        config.size = size;
    }

    public static AdSignalConfig getDefaultInstance() {
        return defaultInstance;
    }
}
