/*
 * Holds one digest shared between a task that sets it and readers that wait on the latch; the
 * latch counts down once, and digest may still be null after it opens.
 */
package app.core;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

/**
 * The MD5 digest made once in the background; {@link #latch} opens when the attempt is over,
 * whether or not {@link #digest} was set.
 */
public final class DigestHolder {
    public static volatile MessageDigest digest;
    public static final CountDownLatch latch = new CountDownLatch(1);

    private DigestHolder() {
    }
}
