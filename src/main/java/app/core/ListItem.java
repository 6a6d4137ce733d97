/*
 * Declares an empty protobuf-lite message type whose default instance is registered when the class
 * loads. The message base class reaches every other behaviour through dynamicMethod, which answers
 * each request code with a constant, a new instance or a new builder.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link ListItemBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class ListItem extends ProtoMessage4<ListItem, ListItemBuilder> implements HolderProvider {
    private static final ListItem DEFAULT_INSTANCE = new ListItem();

    static {
        ProtoMessage4.registerDefaultInstance(ListItem.class, DEFAULT_INSTANCE);
    }

    public static ListItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Always reports initialized, because the message has no required field.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // An empty info string and an empty object array describe a message with no
                // fields.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ListItem();
            case NEW_BUILDER:
                return new ListItemBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
