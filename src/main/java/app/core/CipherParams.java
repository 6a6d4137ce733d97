/*
 * Holds one int, size, which is 0 until set. Like the other messages, its protobuf-lite operations
 * go through dynamicMethod, and its default instance is registered when the class loads.
 */
package app.core;

/**
 * Protobuf-lite message of a cipher key's parameters: the size its primitive is made with.
 */
public final class CipherParams extends ProtoMessage4<CipherParams, CipherParamsBuilder> implements HolderProvider {
    private static final CipherParams DEFAULT_INSTANCE = new CipherParams();

    static {
        ProtoMessage4.registerDefaultInstance(CipherParams.class, DEFAULT_INSTANCE);
    }

    private int size;

    public static CipherParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            // Always reports initialized. A new mutable instance or builder is made on each call,
            // while the default instance is shared. Unknown codes give null.
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case NEW_MUTABLE_INSTANCE:
                return new CipherParams();
            case NEW_BUILDER:
                return new CipherParamsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
