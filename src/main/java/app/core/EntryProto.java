/*
 * Defines an empty protobuf-lite message. It has a shared default instance, registered when the
 * class loads. A dynamicMethod dispatcher gives the runtime its initialization state, schema info,
 * new instances and builders.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link EntryBuilder}. The value of a request's cache entry. Its schema is blank: parsing checks the wire
 * format and keeps no field.
 */
public final class EntryProto extends ProtoMessage4<EntryProto, EntryBuilder> implements HolderProvider {
    private static final EntryProto DEFAULT_INSTANCE = new EntryProto();

    static {
        ProtoMessage4.registerDefaultInstance(EntryProto.class, DEFAULT_INSTANCE);
    }

    public static EntryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Answers the runtime's requests by code. IS_INITIALIZED always answers 1 because no field is
     * required, and any code not listed gets null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new EntryProto();
            case NEW_BUILDER:
                return new EntryBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
