/*
 * Turns a stored GcmKeyProto into an AesGcmAead over its raw key bytes, for the primitive class
 * passed in.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Makes the AES-GCM {@link Value} of a {@link GcmKeyProto} from its key bytes.
 */
public final class GcmPrimitiveFactory extends KeyConverter {
    public GcmPrimitiveFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object convert(Object key) throws GeneralSecurityException {
        return new AesGcmAead(((GcmKeyProto) key).getKeyValue().toByteArray());
    }
}
