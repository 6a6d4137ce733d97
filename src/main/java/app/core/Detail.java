/*
 * A message with no fields. Its one shared default instance is registered with ProtoMessage4 at
 * class load. dynamicMethod hands out that instance, fresh instances and DetailBuilders by
 * selector.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link DetailBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class Detail extends ProtoMessage4<Detail, DetailBuilder> implements HolderProvider {
    private static final Detail DEFAULT_INSTANCE = new Detail();

    static {
        ProtoMessage4.registerDefaultInstance(Detail.class, DEFAULT_INSTANCE);
    }

    public static Detail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Every instance counts as initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                // A new mutable instance, apart from the shared default.
                return new Detail();
            case NEW_BUILDER:
                return new DetailBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
