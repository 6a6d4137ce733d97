/*
 * Turns selected text segments into a fingerprint of hashed word shingles. Segments are sorted,
 * and each one's text is fetched from contextOperation by its index, NFKC-normalized, lower-cased
 * and split into lines; apostrophes are rewritten before tokenizing. Distinct runs of shingleSize
 * consecutive tokens are gathered until maxHashes is reached, then each is hashed and the bytes
 * are appended to one stream whose string form is returned. Byte order follows HashSet iteration,
 * not input order.
 */
package app.core;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public final class ShingleFingerprinter {
    public final int maxHashes;
    public final int shingleSize;
    public final Md5Hasher hashFunction;

    public ShingleFingerprinter(int maxHashes, int minTokenLength, int shingleSize) {
        this.maxHashes = maxHashes;
        // A minTokenLength outside 0..64 becomes 64 and a non-positive shingleSize becomes 1
        // before the hasher is built.
        if (minTokenLength > 64 || minTokenLength < 0) {
            minTokenLength = 64;
        }
        if (shingleSize <= 0) {
            shingleSize = 1;
        }
        this.shingleSize = shingleSize;
        this.hashFunction = new TruncatedHasher(minTokenLength);
    }

    public final String fingerprint(
            ArrayList<String> contextOperation, ArrayList<BoundsItem> selectedSegments) {
        // Sorting happens in place, so the caller's list is reordered.
        Collections.sort(selectedSegments, new SortOrderComparator());
        HashSet<String> resultSet = new HashSet<String>();

        segments:
        for (int i = 0; i < selectedSegments.size(); ++i) {
            BoundsItem segment = selectedSegments.get(i);
            int positionIndex = segment.index;
            String input = contextOperation.get(positionIndex);
            input = Normalizer.normalize(input, Normalizer.Form.NFKC);
            input = input.toLowerCase(Locale.US);
            String[] lines = input.split("\n");
            // Splitting drops trailing empty strings, so text made only of newlines, such as
            // "\n\n", gives no lines.
            if (lines.length == 0) {
                continue;
            }

            for (int j = 0; j < lines.length; ++j) {
                String line = lines[j];
                if (line.contains("'")) {
                    String cleaned = null;
                    boolean isModified = false;
                    StringBuilder builder = new StringBuilder(line);
                    int k = 1;
                    // Only apostrophes from index 1 to length minus 2 are examined. One after a
                    // space becomes a space; one followed by s and then a space or the end gets a
                    // space inserted before it, and the scan skips past the s; any other becomes a
                    // space. So "bob's car" becomes "bob 's car" and "don't" becomes "don t".
                    while (k + 2 <= builder.length()) {
                        if (builder.charAt(k) == '\'') {
                            if (builder.charAt(k - 1) == ' ') {
                                builder.setCharAt(k, ' ');
                            } else if ((builder.charAt(k + 1) == 's'
                                    || builder.charAt(k + 1) == 'S')
                                    && (k + 2 == builder.length()
                                    || builder.charAt(k + 2) == ' ')) {
                                builder.insert(k, ' ');
                                k += 2;

                            } else {
                                builder.setCharAt(k, ' ');
                            }
                            isModified = true;
                        }
                        ++k;
                    }
                    if (isModified) {
                        cleaned = builder.toString();
                    }
                    if (cleaned != null) {
                        line = cleaned;
                    }
                }
                String[] tokens = AppUtils.splitIntoWords(line, true);
                if (tokens.length < this.shingleSize) {
                    continue;
                }

                // Starts past tokens.length minus shingleSize run out of tokens and are dropped;
                // tokens a b c d with size 2 give "a b", "b c" and "c d".
                for (int start = 0; start < tokens.length; ++start) {
                    String shingle = "";
                    boolean hasAllTokens = true;

                    for (int offset = 0; offset < this.shingleSize; ++offset) {
                        if (start + offset >= tokens.length) {
                            hasAllTokens = false;
                            break;
                        }
                        if (offset > 0) {
                            shingle = String.valueOf(shingle).concat(" ");
                        }
                        String tokenPart = String.valueOf(shingle);
                        shingle = String.valueOf(tokens[start + offset]);
                        shingle = String.valueOf(tokenPart).concat(shingle);
                    }

                    if (hasAllTokens) {
                        resultSet.add(shingle);
                        // Duplicates do not grow the set. Once it holds maxHashes shingles this
                        // loop stops, and then the segment loop does too. A maxHashes of 0 or less
                        // still admits the first shingle, because the check follows the add.
                        if (resultSet.size() >= this.maxHashes) {
                            break;
                        }
                    }
                }
                if (resultSet.size() >= this.maxHashes) {
                    break segments;
                }
            }
        }

        HashOutputStream byteStream = new HashOutputStream();
        Iterator<String> iterator = resultSet.iterator();
        while (iterator.hasNext()) {
            String value = iterator.next();
            try {
                byte[] hashBytes = this.hashFunction.hash(value);
                byteStream.buffer.write(hashBytes);
            } catch (IOException exception) {
                LogUtil.logErrorWithThrowable(
                        "Error while writing hash to byteStream", exception);
                break;
            }
        }
        return byteStream.toString();
    }
}
