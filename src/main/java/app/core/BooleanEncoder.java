/*
 * Encodes a Boolean by casting the value to Boolean and the target to ValueWriter2, then calling
 * writeBoolean; INSTANCE is a shared instance.
 */
package app.core;

import java.io.IOException;

public final class BooleanEncoder implements Codec {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public final void encode(Object value, Object target) throws IOException {
        Boolean flag = (Boolean) value;
        ValueWriter2 writer = (ValueWriter2) target;
        EncoderConfig.SharedEncoder sharedEncoder = EncoderConfig.sharedEncoder;
        writer.writeBoolean(flag);
    }
}
