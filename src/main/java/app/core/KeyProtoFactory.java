/*
 * Abstract factory bound to one key-format class. Subclasses parse formats from bytes and make
 * keys from them.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Makes new keys of type {@code K} from key format messages of type {@code F}.
 */
public abstract class KeyProtoFactory<F, K> {
    /**
     * Used to name the format type this factory accepts.
     */
    public final Class<F> keyFormatClass;

    public KeyProtoFactory(Class<F> keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }

    public abstract F parseKeyFormat(ByteSequence bytes);

    /** A new key of the given format; fails when the format is not valid. */
    public abstract K createKey(F format) throws GeneralSecurityException;
}
