/*
 * Creates a KeyPairGenerator for the named algorithm, from the given provider or, when the
 * provider is null, from the installed providers in preference order; an unknown algorithm raises
 * NoSuchAlgorithmException.
 */
package app.core;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Factory class that creates KeyPairGenerator instances.
 */
public final class KeyPairGeneratorFactory implements CipherFactory {
    @Override
    public final Object create(String name, Provider provider)
        throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyPairGenerator.getInstance(name);
        } else {
            return KeyPairGenerator.getInstance(name, provider);
        }
    }
}
