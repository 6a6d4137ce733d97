/*
 * Gives each thread its own Mac, created for the spec's algorithm and keyed on that thread's first
 * get().
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal
{
    public final MacSpec spec;
    
    public MacThreadLocal(final MacSpec spec) {
        this.spec = spec;
    }
    
    @Override
    public final Object initialValue() {
        try {
            final Mac mac = CryptoEngines.MAC.getInstance(this.spec.algorithm);
            mac.init(this.spec.key);
            return mac;
        }
        catch (GeneralSecurityException cause) {
            // A GeneralSecurityException surfaces from get() as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(cause);
        }
    }
}
