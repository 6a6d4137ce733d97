/*
 * Protobuf-lite message with no fields. A single default instance is created and registered under
 * the class when the class loads. dynamicMethod answers the runtime's requests: the message is
 * always initialized and has an empty message info, and the method also hands out new instances,
 * builders and the default instance.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link PageInfoBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class PageInfo extends ProtoMessage4<PageInfo, PageInfoBuilder> implements HolderProvider {
    private static final PageInfo DEFAULT_INSTANCE = new PageInfo();

    static {
        // Registration happens in the static block, so it is complete before any code can look up
        // the default instance by class.
        ProtoMessage4.registerDefaultInstance(PageInfo.class, DEFAULT_INSTANCE);
    }

    public static PageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // There are no required fields, so every instance reports initialized as 1.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // An empty info string and an empty object array describe a schema with no fields,
                // so parsing keeps nothing.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new PageInfo();
            case NEW_BUILDER:
                return new PageInfoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any other request gets null.
                return null;
        }
    }
}
