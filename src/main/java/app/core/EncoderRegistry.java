/*
 * A single static constant; EncoderRegistryBuilder copies the reference in as its starting
 * fallback.
 */
package app.core;

/** The encoders a data encoder starts with: the fallback refuses any type without an encoder. */
public final class EncoderRegistry {
    public static final ObjectEncoder<Object> FALLBACK_ENCODER = NullEncoder.INSTANCE;
}
