/*
 * Message type holding a key, a value, a list of ListItem entries, an int flag field and a config
 * message. One default instance is built and registered when the class loads. Builders come from
 * that instance, and dynamicMethod answers integer codes with metadata, fresh instances, builders
 * or the default instance.
 */
package app.core;

public final class ItemListMessage extends ProtoMessage4<ItemListMessage, ItemListMessageBuilder> implements HolderProvider {
    private int bitField0;
    private ByteSequence key;
    private ByteSequence value;
    private MutableList<ListItem> items;
    private int flags;
    private ConfigMessage config;
    private static final ItemListMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    private ItemListMessage() {
        memoizedIsInitialized = 2;
        // Items start as the shared empty list; addElement swaps in a mutable copy whenever the
        // current list reports itself unmodifiable, and only then appends.
        items = (MutableList<ListItem>) (MutableList) ProtoArrayList.EMPTY_LIST;
        key = ByteSequence.EMPTY;
        value = key;
    }

    static {
        DEFAULT_INSTANCE = new ItemListMessage();
        registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    public static void addElement(ItemListMessage thiz, ListItem elem){
        // A null element throws NullPointerException here, before the list is touched.
        elem.getClass();

        MutableList<ListItem> l = thiz.items;

        if (!l.isModifiable()) {
            thiz.items = mutableCopy(l);
        }
        thiz.items.add(elem);
    }

    public static ItemListMessageBuilder newBuilder() {
        return (ItemListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are offset by one: method 4 reaches case 3 and returns a new instance, while
        // method 2 lands on the unlisted case 1 and falls to default, storing 0 when arg0 is null
        // and 1 otherwise.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] _objectinfo = new Object[]{
                    "",
                    "",
                    "",
                    ListItem.class,
                    "",
                    "",
                    ""
                };

                return new MessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    _objectinfo);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
