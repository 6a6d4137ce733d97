/*
 * A message with one template field. Its default instance is registered with ProtoMessage4 when
 * the class loads. dynamicMethod serves the ProtoMessage4 selectors, and getTemplate reads the
 * field.
 */
package app.core;

/**
 * Protobuf-lite message of the data-encapsulation parameters of hybrid encryption: the key template of its symmetric cipher.
 */
public final class DemParams extends ProtoMessage4<DemParams, DemParamsBuilder> implements HolderProvider {
    private static final DemParams DEFAULT_INSTANCE = new DemParams();

    static {
        ProtoMessage4.registerDefaultInstance(DemParams.class, DEFAULT_INSTANCE);
    }

    /**
     * Null until set; read it through getTemplate.
     */
    private TypeUrlHolder template;

    public static DemParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final TypeUrlHolder getTemplate() {
        TypeUrlHolder value = this.template;
        // An unset template reads as TypeUrlHolder's default instance, never as null.
        return value == null ? TypeUrlHolder.getDefaultInstance() : value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Always reports initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case NEW_MUTABLE_INSTANCE:
                return new DemParams();
            case NEW_BUILDER:
                return new DemParamsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Other selectors return null.
                return null;
        }
    }
}
