/*
 * Builds a text fingerprint by winnowing. Sentences are lower-cased and split into words, and each
 * run of six consecutive words gets a Rabin-Karp rolling hash, while shorter lines are hashed
 * whole. Every window hash goes to RabinKarp.offer along with windowSize and one priority queue
 * ordered by TicketComparator, and offer decides what the queue keeps. The kept windows are each
 * hashed by byteHasher, and the digests are written into a HashOutputStream whose string form is
 * the result.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

public final class Winnower {
    /**
     * Passed to RabinKarp.offer for every window and also used as the queue's initial capacity.
     */
    public final int windowSize;
    public final Md5Hasher byteHasher = new StringHasher();

    public Winnower(int windowSize) {
        this.windowSize = windowSize;
    }

    public final String fingerprint(final ArrayList<String> sentences) {
        // 1. Join into one String and lower case it.
        StringBuilder joinedTextBuilder = new StringBuilder();
        for (int i = 0, size = sentences.size(); i < size; i++) {
            // Locale.US keeps lower-casing independent of the device locale, for example Turkish
            // dotted and dotless i.
            joinedTextBuilder.append(sentences.get(i).toLowerCase(Locale.US));
            joinedTextBuilder.append('\n');
        }
        String joinedText = joinedTextBuilder.toString();
        // 2. Split on \n into lines (sentences).
        String[] lines = joinedText.split("\n");
        // 3. Tokenize and hash into fingerprints each line on its own.
        if (lines.length == 0) {
            // Split drops trailing empty strings, so a single empty sentence, joined as "\n",
            // yields no lines and reaches here; an empty list yields one empty line instead and
            // continues.
            return "";
        }
        HashOutputStream byteStream = new HashOutputStream();
        int windowLen = 6;
        // Modulus for every rolling-hash step, so each window hash stays in [0, M).
        final long M = 1073807359;
        PriorityQueue<Fingerprint> fingerprintHeap = new PriorityQueue<Fingerprint>(this.windowSize, new TicketComparator());
        for (int j = 0; j < lines.length; j++) {
            String sentence = lines[j];
            String[] words = AppUtils.splitIntoWords(sentence, false);
            // Lines with no words contribute no fingerprint.
            if (words.length == 0) {
                continue;
            } else if (words.length >= windowLen) {
                // The first full window covers words 0 to 5, and the loop then slides it one word
                // at a time.
                long hash = RabinKarp.hashWindow(words, 0, windowLen);
                RabinKarp.offer(
                        this.windowSize,
                        hash,
                        RabinKarp.windowKey(words, 0, windowLen),
                        windowLen,
                        fingerprintHeap
                );
                // Sliding windows, new rollingHash =
                // (R * (oldHash - prevWordCode * R^(windowLen - 1)) + newWordCode) % M
                long rPowWindowLen = RabinKarp.power(16785407L, windowLen - 1);
                // w is the start of each later window; with 10 words, w runs from 1 to 4, giving
                // 10 - 6 + 1 = 5 windows in all.
                for (int w = 1; w < words.length - (windowLen - 1); w++) {
                    // Calculate new hash with a sliding window
                    long prevLoserSum = (hash + M
                            - (HashUtils.stringHash(words[w - 1]) + 2147483647L) % M * rPowWindowLen % M)
                            % M * 16785407L % M;
                    // M is added before subtracting so the difference stays non-negative when the
                    // removed word's term is larger than the old hash.
                    hash = ((HashUtils.stringHash(words[w + (windowLen - 1)]) + 2147483647L) % M + prevLoserSum) % M;

                    // Try put it in the winnows.
                    RabinKarp.offer(
                            this.windowSize,
                            hash,
                            RabinKarp.windowKey(words, w, windowLen),
                            windowLen,
                            fingerprintHeap
                    );
                }
            } else {
                // Less than windowLen words, one single rolling hash will do.
                RabinKarp.offer(
                        this.windowSize,
                        RabinKarp.hashWindow(words, 0, words.length),
                        RabinKarp.windowKey(words, 0, words.length),
                        words.length,
                        fingerprintHeap
                );
            }
        }

        // A PriorityQueue iterator follows no set order, so digests are written in heap-array
        // order rather than sorted.
        Iterator<Fingerprint> it = fingerprintHeap.iterator();
        try {
            while (it.hasNext()) {
                byte[] binDigest = byteHasher.hash(it.next().value);
                byteStream.buffer.write(binDigest);
            }
        } catch (IOException exc) {
            // On a write failure the error is logged, and the bytes already written still form the
            // returned string.
            LogUtil.logErrorWithThrowable("Error while writing hash to byteStream", exc);
        }
        return byteStream.toString();
    }
}
