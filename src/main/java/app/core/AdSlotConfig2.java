/*
 * Holds a protobuf-style message with a name, title, description and a repeated list. It uses the
 * same shifted dynamicMethod dispatch as the other messages here, with a default instance
 * registered in the static block. setName rejects null and sets presence bit 1. ensureMutableList
 * swaps a read-only list for a mutable copy before touching it.
 */
package app.core;

public final class AdSlotConfig2 extends ProtoMessage4<AdSlotConfig2, AdSlotConfig2Builder> implements HolderProvider {
    private static final Transformer<Integer, Object> valueConverter = new IntObjectTransformer();
    private static final AdSlotConfig2 DEFAULT_INSTANCE = new AdSlotConfig2();
    private int bitField0_;
    private MutableList abstractList = ProtoArrayList.EMPTY_LIST;
    private String name = "";
    private String title = "";
    private String description = "";

    static {
        ProtoMessage4.registerDefaultInstance(AdSlotConfig2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Selector minus one: 1 gives byte 1, 3 schema info that includes AdTypeConfig.VERIFIER, 4
        // a new message, 5 a builder and 6 the default. Any other value gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", AdTypeConfig.VERIFIER, "", "", ""});
            case 3:
                return new AdSlotConfig2();
            case 4:
                return new AdSlotConfig2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setName(AdSlotConfig2 message, String str) {
        str.getClass();
        message.bitField0_ |= 1;
        message.name = str;
    }

    public static void ensureMutableList(AdSlotConfig2 message, int i) {
        MutableList list = message.abstractList;
        // The copy is made only when the current list is read-only, so the shared empty list
        // itself is never modified.
        if (!((MutableList) list).isModifiable()) {
            message.abstractList = ProtoMessage4.mutableCopy(list);
        }
        ((ProtoArrayList) message.abstractList).touch(2);
    }

    public static AdSlotConfig2Builder newBuilder() {
        return (AdSlotConfig2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdSlotConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
