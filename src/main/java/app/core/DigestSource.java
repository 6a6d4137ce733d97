/*
 * Callers read the total size and then feed ranges from a start offset, each at most an int number
 * of bytes long.
 */
package app.core;

import java.security.MessageDigest;

/**
 * Content of known size that can feed a range of its bytes into digests.
 */
public interface DigestSource {
    /**
     * The total number of bytes; ranges passed to update are measured against it.
     */
    long size();

    void update(MessageDigest[] digests, long start, int size);
}
