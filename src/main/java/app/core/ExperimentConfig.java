/*
 * Protobuf-lite style message holding a request, a response and an integer threshold, with a
 * shared default instance. dynamicMethod uses the same one-based request dispatch as the other
 * generated messages here to supply schema, instances and builders.
 */
package app.core;

public final class ExperimentConfig extends ProtoMessage4<ExperimentConfig, ExperimentConfigBuilder> implements HolderProvider {
    private static final ExperimentConfig defaultInstance = new ExperimentConfig();
    private int bitField;
    private RequestSpec2 request;
    private ProtoMessage2 response;
    /**
     * Each new instance, including the default, starts with threshold 1000 rather than zero.
     */
    private int threshold = 1000;

    static {
        // The field initializer above runs first in textual order, so defaultInstance is already
        // non-null when it is registered here.
        ProtoMessage4.registerDefaultInstance(ExperimentConfig.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Code 1 returns byte 1, code 3 returns the MessageInfo whose table includes
        // ItemParser.INSTANCE, code 4 a new message, code 5 a new builder and code 6 the default.
        // Every other code returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ItemParser.INSTANCE, "", ""};
            ExperimentConfig defaultInstance2 = defaultInstance;
            return new MessageInfo(defaultInstance2, "", objArr);
        } else if (i2 == 3) {
            return new ExperimentConfig();
        } else {
            if (i2 == 4) {
                return new ExperimentConfigBuilder();
            }
            if (i2 != 5) {
                return null;
            }
            return defaultInstance;
        }
    }

    public static ExperimentConfig getDefaultInstance() {
        return defaultInstance;
    }
}
