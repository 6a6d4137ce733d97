/*
 * Message type with two int fields and a presence bit field. A shared default instance is created
 * and registered with the base class when the class is initialized. dynamicMethod supplies new
 * instances, builders and the schema on request.
 */
package app.core;

public final class ProtoMessage2 extends ProtoMessage4<ProtoMessage2, RequestBuilder2> implements HolderProvider {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private int first_;
    private int second_;

    static {
        ProtoMessage2 protoMessage = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage;
        // Registering here ties the default instance to this class as soon as the class is
        // initialized.
        ProtoMessage4.registerDefaultInstance(ProtoMessage2.class, protoMessage);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the base class's requests by operation code: initialization state, message info, new instance, builder, default instance.
    @Override // app.core.ProtoMessage4
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code is shifted down by one before the switch. Code 1 returns 1, code 3 the message
        // info, code 4 a new empty message, code 5 a new builder and code 6 the default instance;
        // code 2 and any unlisted code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new RequestBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
