/*
 * Defines a message type with two int fields, a status code and a version, built on ProtoMessage4.
 * One default instance is created and registered when the class loads, and both newBuilder and
 * dynamicMethod start from it. Status values go through StatusCodes when written and when read,
 * and a decoded 0 is reported as 1.
 */
package app.core;

public final class ClientInfoMessage extends ProtoMessage4<ClientInfoMessage, ClientInfoMessageBuilder> implements HolderProvider {
    private static final ClientInfoMessage DEFAULT_INSTANCE;
    private int statusCode;
    private int version;

    static {
        ClientInfoMessage clientInfo = new ClientInfoMessage();
        DEFAULT_INSTANCE = clientInfo;
        ProtoMessage4.registerDefaultInstance(ClientInfoMessage.class, clientInfo);
    }

    @Override
    public final Object dynamicMethod(int method, Object a, Object b) {
        // The selector is shifted down by one. Selector 1 returns byte 1, 3 the message info, 4 a
        // new instance, 5 a new builder and 6 the default instance. Selector 2 and any other value
        // return null.
        switch ((method - 1)) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = {"", ""};
                ClientInfoMessage instance = DEFAULT_INSTANCE;
                return new MessageInfo(instance, "", objects);
            }
            case 3: return new ClientInfoMessage();
            case 4: return new ClientInfoMessageBuilder(null);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    public static ClientInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setVersion(ClientInfoMessage message, int value) {
        message.version = value;
    }

    public static void setStatus(ClientInfoMessage message, int value) {
        message.statusCode = StatusCodes.encode(value);
    }

    public static ClientInfoMessageBuilder newBuilder() {
        return (ClientInfoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getStatus() {
        int status = StatusCodes.decode(statusCode);
        // For example, a decoded 0 returns 1 and a decoded 3 returns 3.
        return status == 0 ? 1 : status;
    }

    public final int getVersion() {
        return version;
    }

    public static ClientInfoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
