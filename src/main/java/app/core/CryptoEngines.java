/*
 * Offers one factory per engine type, each passing an algorithm name to that type's getInstance;
 * the private constructor limits the kinds to the three constants.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Makes JCA engines (Cipher, Mac, KeyFactory) by algorithm name from the installed providers.
 */
public final class CryptoEngines<T> {
    /** Creates one engine for an algorithm name. */
    private interface Maker<T> {
        T make(String algorithm) throws GeneralSecurityException;
    }

    /**
     * Each call returns a new engine from the providers; an unknown name throws
     * NoSuchAlgorithmException, and a cipher with an unknown padding throws
     * NoSuchPaddingException.
     */
    public static final CryptoEngines<Cipher> CIPHER = new CryptoEngines<>(Cipher::getInstance);
    public static final CryptoEngines<Mac> MAC = new CryptoEngines<>(Mac::getInstance);
    public static final CryptoEngines<KeyFactory> KEY_FACTORY = new CryptoEngines<>(KeyFactory::getInstance);

    private final Maker<T> maker;

    private CryptoEngines(Maker<T> maker) {
        this.maker = maker;
    }

    public T getInstance(String algorithm) throws GeneralSecurityException {
        return maker.make(algorithm);
    }
}
