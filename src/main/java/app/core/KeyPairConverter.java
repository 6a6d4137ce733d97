package app.core;

import java.security.GeneralSecurityException;

public final class KeyPairConverter extends app.core.KeyConverter {
    /**
     * Constructs a new converter.
     *
     * @param keyClass The class of the key that the converter converts to.
     */
    public KeyPairConverter(final Class keyClass) {
        super(keyClass);
    }

    @Override
    public final Object convert(final Object key)
            throws GeneralSecurityException {
        // The input must be a KeyPairProto; any other type fails with ClassCastException, not
        // GeneralSecurityException.
        final app.core.KeyPairProto proto = (app.core.KeyPairProto) key;
        // The private key bytes go first and the public key bytes second.
        return new app.core.KeyPairWrapper(proto.getPrivateKey().getKeyBytes(),
                proto.getPublicKey().getKeyBytes());
    }
}
