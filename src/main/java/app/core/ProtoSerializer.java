/*
 * A converter that wraps a PrimitiveRegistry in a new ValueEncoderImpl on each convert call, and
 * reports Value as both its builder class and its proto class.
 */
package app.core;

import java.util.logging.Logger;

public final class ProtoSerializer implements ClassPairConverter {
    static {
        Logger.getLogger(ProtoSerializer.class.getName());
    }

    @Override
    public final Object convert(PrimitiveRegistry source) {
        return new ValueEncoderImpl(source);
    }

    @Override
    public final Class<Value> getBuilderClass() {
        return Value.class;
    }

    @Override
    public final Class<Value> getProtoClass() {
        return Value.class;
    }
}
