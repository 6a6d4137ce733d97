/*
 * A message type holding a detail sub-message and an integer of import flags. A single default
 * instance is registered with ProtoMessage4 in the static block and serves builders and parsing.
 * dynamicMethod maps an operation number to a new instance, a builder, the default instance or
 * schema info.
 */
package app.core;

public final class RequestOptions extends ProtoMessage4<RequestOptions, RequestConfigBuilder> implements HolderProvider {
    private static final RequestOptions DEFAULT_INSTANCE = new RequestOptions();
    private Detail detail;
    private int importFlags;

    static {
        ProtoMessage4.registerDefaultInstance(RequestOptions.class, DEFAULT_INSTANCE);
    }

    public static void setDetail(RequestOptions instance, Detail value) {
        // value.getClass() throws NullPointerException on null, so a null detail is rejected
        // before the field is assigned.
        value.getClass();
        instance.detail = value;
    }

    public static RequestConfigBuilder newBuilder() {
        return (RequestConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOptions parseFrom(ByteSequence data, ExtensionRegistry extensionRegistry) {
        return (RequestOptions) ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override // app.core.ProtoMessage4
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The number is shifted down by one: 1 yields the byte 1, 3 the schema info, 4 a new
        // message, 5 a builder and 6 the default instance; 2 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RequestOptions();
            case 4:
                return new RequestConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final Detail getDetail() {
        Detail result = this.detail;
        // An unset detail reads as Detail's default instance, never as null.
        return result == null ? Detail.getDefaultInstance() : result;
    }

    public static void setImportFlags(RequestOptions instance, int value) {
        instance.importFlags = value;
    }

    public static RequestOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getImportFlags() {
        return this.importFlags;
    }
}
