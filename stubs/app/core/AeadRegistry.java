// Stand-in for the crypto library's key management service clients (the remote services that hold AEAD keys).
package app.core;

import java.security.GeneralSecurityException;

/**
 * The key management service client of one key URI. No key management service is on this machine,
 * so its AEAD cannot encrypt.
 */
public final class AeadRegistry {
    public final String keyUri;

    private AeadRegistry(String keyUri) {
        this.keyUri = keyUri;
    }

    /** The client of the key management service that holds {@code keyUri}. */
    public static AeadRegistry lookup(String keyUri) {
        // This stub builds a client for any URI and never throws, whereas Tink's KmsClients.get
        // throws when no registered client supports the URI.
        return new AeadRegistry(keyUri);
    }

    /** The AEAD of the remote key: it fails, since no key management service answers. */
    public Value create() {
        return (plaintext, associatedData) -> {
            throw new GeneralSecurityException("No key management service answers for " + keyUri);
        };
    }
}
