/*
 * Protobuf-style message holding a repeated list of ProtoConfig items. It is wired into
 * ProtoMessage4 the same way as ProtoConfig3, through a registered default instance and
 * dynamicMethod. parseFrom parses the whole byte array and puts the result through ProtoMessage4's
 * initialization check before returning it. The accessors read the item list directly.
 */
package app.core;

import java.util.List;

public final class ProtoItemList extends ProtoMessage4<ProtoItemList, ProtoItemListBuilder> implements HolderProvider
{
    private static final ProtoItemList DEFAULT_INSTANCE = new ProtoItemList();
    private int bitField0;

    /**
     * Starts as the shared empty ProtoArrayList. The double cast only changes the generic type.
     */
    private MutableList<ProtoConfig> items = (MutableList<ProtoConfig>) (MutableList) ProtoArrayList.EMPTY_LIST;

    static {
        ProtoMessage4.registerDefaultInstance(ProtoItemList.class, DEFAULT_INSTANCE);
    }

    public static ProtoItemList parseFrom(byte[] bytes, ExtensionRegistry registry) {
        // Parses bytes from offset 0 to bytes.length, so the whole array is consumed. A null array
        // fails at bytes.length.
        ProtoMessage4 message = ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
        // Runs on the parsed message before it is cast and returned, unlike
        // ProtoConfig3.parseFrom.
        ProtoMessage4.checkInitialized(message);
        return (ProtoItemList) message;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Uses the same shifted codes as ProtoConfig3. Method 3's message info object array also
        // lists ProtoConfig.class, the item type.
        switch(method - 1) {
            case 2:
                Object[] objects = new Object[3];
                 objects[0] = "";
                 objects[1] = "";
                 objects[2] = ProtoConfig.class;

                 return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 0:
                return (byte) 1;
            case 3:
                return new ProtoItemList();
            case 4:
                return new ProtoItemListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public static ProtoItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the stored list object itself rather than a new list.
     */
    public final List<ProtoConfig> getItemsList() {
        return this.items;
    }

    public final int getBitField0() {
        return bitField0;
    }
}
