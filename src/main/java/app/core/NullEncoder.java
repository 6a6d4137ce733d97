/*
 * Encoder that never encodes: every call throws EncodingException naming the object's canonical
 * class, and a null object fails earlier with NullPointerException from getClass.
 */
package app.core;

public final class NullEncoder implements ObjectEncoder {
    public static final ObjectEncoder INSTANCE = new NullEncoder();

    @Override
    public final void encode(Object obj, Object ctx) {
        ValueWriter3 writer = (ValueWriter3) ctx;
        ObjectEncoder<Object> fallbackEncoder = EncoderRegistry.FALLBACK_ENCODER;
        String simpleName;
        throw new EncodingException((simpleName = String.valueOf(obj.getClass().getCanonicalName())).length() != 0
                ? "Couldn't find encoder for type ".concat(simpleName) : new String("Couldn't find encoder for type "));
    }
}
