/*
 * Protobuf-lite message whose item list starts as the empty list and is replaced by a mutable copy
 * when an item is added to a list that is not modifiable. Clearing puts the empty list back
 * instead of emptying the current one. dynamicMethod answers the runtime's requests for the
 * default instance, new instances, builders and the message info.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link ItemListBuilder}: a repeated field of {@link ProtoConfig2} items.
 * Its schema is blank: parsing checks the wire format and keeps no field.
 */
public final class ItemList2 extends ProtoMessage4<ItemList2, ItemListBuilder> implements HolderProvider {
    private static final ItemList2 DEFAULT_INSTANCE = new ItemList2();

    static {
        // Runs when the class loads, so lookups by class find the default instance.
        ProtoMessage4.registerDefaultInstance(ItemList2.class, DEFAULT_INSTANCE);
    }

    private MutableList<ProtoConfig2> items = (MutableList<ProtoConfig2>) (MutableList) ProtoArrayList.EMPTY_LIST;

    public static ItemList2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addItemTo(ItemList2 message, ProtoConfig2 value) {
        // Throws NullPointerException for a null item before the list is touched.
        value.getClass();
        // The current list is never changed when it is not modifiable; the copy takes the add
        // instead.
        if (!message.items.isModifiable()) {
            message.items = ProtoMessage4.mutableCopy(message.items);
        }
        message.items.add(value);
    }

    public static void clearItemsFrom(ItemList2 message) {
        message.items = (MutableList<ProtoConfig2>) (MutableList) ProtoArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Always reports the message as initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // Empty info string and no field objects, matching the blank schema.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ItemList2();
            case NEW_BUILDER:
                return new ItemListBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Method codes not listed give null.
                return null;
        }
    }
}
