/*
 * A protobuf-lite message with three fields. Unset message fields read as their default instances,
 * so getters never return null. dynamicMethod is the hook the ProtoMessage4 runtime calls to get a
 * default instance, a new instance, a builder or the schema info.
 */
package app.core;

/**
 * Protobuf-lite message of the parameters of an elliptic-curve hybrid key: its {@link KemParams}, its {@link DemParams} and the point format of its ephemeral keys.
 */
public final class EcKeyParams extends ProtoMessage4<EcKeyParams, EcKeyParamsBuilder> implements HolderProvider {
    /**
     * The shared default is registered in the static block, so the runtime can look it up by class
     * before any instance is parsed.
     */
    private static final EcKeyParams DEFAULT_INSTANCE = new EcKeyParams();

    static {
        ProtoMessage4.registerDefaultInstance(EcKeyParams.class, DEFAULT_INSTANCE);
    }

    private KemParams kemParams;
    private DemParams demParams;
    private int pointFormat;

    public static EcKeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final KemParams getKemParams() {
        // A field that was never set reads as KemParams' default instance, never null.
        KemParams value = this.kemParams;
        return value == null ? KemParams.getDefaultInstance() : value;
    }

    public final DemParams getDemParams() {
        DemParams value = this.demParams;
        return value == null ? DemParams.getDefaultInstance() : value;
    }

    public final int getPointFormat() {
        // A raw message enum number, 0 when never set, which DimensionConverter.toPointFormat
        // rejects.
        return this.pointFormat;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Answers 1 for every instance, so the message never counts as missing required
                // fields.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case NEW_MUTABLE_INSTANCE:
                return new EcKeyParams();
            case NEW_BUILDER:
                return new EcKeyParamsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any method code not handled here yields null.
                return null;
        }
    }
}
