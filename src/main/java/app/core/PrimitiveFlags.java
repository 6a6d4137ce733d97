/*
 * isEnabled is a constant false, so every caller that branches on it takes the unrestricted path.
 */
package app.core;

/**
 * Whether the crypto library may use only FIPS-approved algorithms.
 */
public final class PrimitiveFlags {
    private PrimitiveFlags() {
    }

    /** This build is not restricted to FIPS-approved algorithms. */
    public static boolean isEnabled() {
        return false;
    }
}
