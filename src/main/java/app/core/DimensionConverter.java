/*
 * Converts message enum numbers into the primitives' own numbering and into JCA names, throwing
 * NoSuchAlgorithmException for any number it does not know. The curve path takes two steps:
 * toCurveType maps the message number to NIST_P256, NIST_P384 or NIST_P521, and getCurveSpec turns
 * that constant into JCA curve parameters. Because every failure is reported as
 * NoSuchAlgorithmException, callers handle only one checked exception.
 */
package app.core;

import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.InvalidParameterSpecException;

/**
 * Turns the enum numbers of elliptic-curve key messages (curve, hash type, point format) into the
 * constants and JCA names the hybrid primitives use.
 */
public final class DimensionConverter {
    /** Curves, as the primitives number them. */
    public static final int NIST_P256 = 0;
    public static final int NIST_P384 = 1;
    public static final int NIST_P521 = 2;

    /** Point formats, as the primitives number them. */
    public static final int UNCOMPRESSED = 0;
    public static final int COMPRESSED = 1;
    public static final int DO_NOT_USE_CRUNCHY_UNCOMPRESSED = 2;

    private DimensionConverter() {
    }

    /** The curve of message enum number {@code curve} (NIST_P256 = 2, NIST_P384 = 3, NIST_P521 = 4). */
    public static int toCurveType(int curve) throws NoSuchAlgorithmException {
        // Message numbers start at 2, so 0 and 1 fall to the default and throw. For example,
        // toCurveType(3) gives NIST_P384 (1), and getCurveSpec(1) then asks for "secp384r1".
        switch (curve) {
            case 2:
                return NIST_P256;
            case 3:
                return NIST_P384;
            case 4:
                return NIST_P521;
            default:
                throw new NoSuchAlgorithmException("unknown curve type: " + curve);
        }
    }

    /** The JCA parameters of a curve of {@link #toCurveType}. */
    public static ECParameterSpec getCurveSpec(int curveType) throws NoSuchAlgorithmException {
        String name;
        // Takes the primitives' constants (0 to 2), not message numbers; passing a message number
        // such as 4 straight in throws.
        switch (curveType) {
            case NIST_P256:
                name = "secp256r1";
                break;
            case NIST_P384:
                name = "secp384r1";
                break;
            case NIST_P521:
                name = "secp521r1";
                break;
            default:
                throw new NoSuchAlgorithmException("curve not implemented: " + curveType);
        }
        try {
            // getInstance can throw NoSuchAlgorithmException itself when no provider offers EC
            // parameters, and that exception passes through unchanged.
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(name));
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (InvalidParameterSpecException e) {
            // An InvalidParameterSpecException from init or getParameterSpec is rewrapped here, so
            // the method never throws anything but NoSuchAlgorithmException.
            throw new NoSuchAlgorithmException("curve not available: " + name, e);
        }
    }

    /**
     * The HMAC algorithm of message hash type {@code hashType} (SHA1 = 1, SHA384 = 2, SHA256 = 3,
     * SHA512 = 4, SHA224 = 5).
     */
    public static String toHashType(int hashType) throws NoSuchAlgorithmException {
        // The message order is not sorted by digest size: 2 is SHA384 and 3 is SHA256, so a change
        // to this switch must keep each number matched to its own name.
        switch (hashType) {
            case 1:
                return "HmacSha1";
            case 2:
                return "HmacSha384";
            case 3:
                return "HmacSha256";
            case 4:
                return "HmacSha512";
            case 5:
                return "HmacSha224";
            default:
                throw new NoSuchAlgorithmException("hash unsupported for HMAC: " + hashType);
        }
    }

    /**
     * The point format of message enum number {@code pointFormat} (UNCOMPRESSED = 1, COMPRESSED = 2,
     * DO_NOT_USE_CRUNCHY_UNCOMPRESSED = 3).
     */
    public static int toPointFormat(int pointFormat) throws NoSuchAlgorithmException {
        // Message numbers are one higher than the primitives' constants (message 1 gives
        // UNCOMPRESSED 0), and 0 is rejected.
        switch (pointFormat) {
            case 1:
                return UNCOMPRESSED;
            case 2:
                return COMPRESSED;
            case 3:
                return DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
            default:
                throw new NoSuchAlgorithmException("unknown point format: " + pointFormat);
        }
    }
}
