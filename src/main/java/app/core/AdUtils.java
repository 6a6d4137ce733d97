/*
 * Builds one process-wide set of ad helpers when the class loads: a clock, a session policy wired
 * from seven session collaborators, a random session id, a config object built from fixed
 * arguments, and a Random. The static initializer creates the single INSTANCE. The constructor's
 * checked NoSuchAlgorithmException is passed on unchanged through rethrow, so a failure there ends
 * class initialization. The constructor sets every field at its end, once the session id has been
 * worked out.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcgz;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

public final class AdUtils {
    public static final AdUtils INSTANCE;

    static {
        AdUtils obj;
        try {
            obj = new AdUtils();
        } catch (NoSuchAlgorithmException e) {
            // rethrow is declared to return RuntimeException so this line can use throw and
            // INSTANCE stays definitely assigned; the call itself always throws.
            throw AdUtils.<RuntimeException>rethrow(e);
        }
        INSTANCE = obj;
    }

    public final Clock clock;

    public final SessionPolicy sessionPolicy;

    public final String sessionId;

    public final zzcgz config;

    public final Random random;

    public AdUtils()
            throws NoSuchAlgorithmException {
        final Clock defaultClock = new Clock();
        SessionPolicy sessionPolicy = new SessionPolicy(
                new ClockSource3(), new SessionStorage(), new SessionTimer(),
                new SessionTracker(), new SessionListener2(),
                new SessionLogger(), new SessionCleaner());
        UUID uuid = UUID.randomUUID();
        // toByteArray gives the minimal two's-complement bytes of each half, so each array is 1 to
        // 8 bytes long.
        byte[] uuidLsb = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
        byte[] uuidMsb = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();
        // Used as the id if MD5 cannot be obtained: the low-half bytes read as an unsigned number,
        // in decimal.
        String data = new BigInteger(1, uuidLsb).toString();

        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(uuidLsb);
                digest.update(uuidMsb);
                byte[] br = new byte[8];
                // Only the first 8 of the 16 digest bytes are kept.
                System.arraycopy(digest.digest(), 0, br, 0, 8);

                // Read as unsigned, the 8 bytes give a decimal string of at most 20 digits with no
                // sign; all bytes 0xFF give 18446744073709551615.
                data = new BigInteger(1, br).toString();
            } catch (NoSuchAlgorithmException e) {
            }
        }

        String sessionId = data;
        // Built from the same fixed arguments for every instance.
        zzcgz config = new zzcgz(0, 213806000, true, false, false);
        Random random = new Random();
        this.clock = defaultClock;
        this.sessionPolicy = sessionPolicy;
        this.sessionId = sessionId;
        this.config = config;
        this.random = random;
    }

    // Rethrows the given exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
