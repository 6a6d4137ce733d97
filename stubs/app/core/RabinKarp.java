// Stand-in for the ads SDK's rolling word hash of its text fingerprints.
package app.core;

import java.util.PriorityQueue;

/**
 * Rabin-Karp hashing over word windows, base 16785407 modulo 1073807359; a word's code is its
 * 32-bit string hash plus 2147483647, modulo the same prime.
 */
public final class RabinKarp {
    public static final long BASE = 16785407L;
    public static final long MODULUS = 1073807359L;

    private RabinKarp() {
    }

    /** The hash of words[start, start + length): each step multiplies by the base and adds the word's code. */
    public static long hashWindow(String[] words, int start, int length) {
        long hash = 0;
        for (int i = start; i < start + length; i++) {
            long code = (HashUtils.stringHash(words[i]) + 2147483647L) % MODULUS;
            hash = (hash * BASE % MODULUS + code) % MODULUS;
        }
        return hash;
    }

    /** base to the power exponent, modulo the prime. */
    public static long power(long base, int exponent) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = result * base % MODULUS;
        }
        return result;
    }

    /** The words of the window joined by single spaces. */
    public static String windowKey(String[] words, int start, int length) {
        StringBuilder key = new StringBuilder();
        for (int i = start; i < start + length; i++) {
            if (i > start) {
                key.append(' ');
            }
            key.append(words[i]);
        }
        return key.toString();
    }

    /** Adds the window to the heap; past capacity the heap's head (lowest rank, then lowest hash) is dropped. */
    public static void offer(int capacity, long hash, String key, int rank, PriorityQueue<Fingerprint> heap) {
        heap.add(new Fingerprint(key, hash, rank));
        if (heap.size() > capacity) {
            heap.poll();
        }
    }
}
