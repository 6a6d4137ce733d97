/*
 * Holds two Long values that round-trip through EncodedMap as a map with keys 0 and 1.
 */
package app.core;

import java.util.HashMap;

public final class LongPairMap extends EncodedMap<Integer, Long> {
    public Long firstValue;
    public Long secondValue;

    @Override
    public final HashMap<Integer, Long> buildMap() {
        HashMap<Integer, Long> hashMap = new HashMap<>();
        hashMap.put(0, this.firstValue);
        hashMap.put(1, this.secondValue);
        return hashMap;
    }

    public LongPairMap(final String s) {
        // If decoding returns null, both values stay null; a missing key also leaves its value
        // null.
        final HashMap<Object, Long> map = (HashMap)EncodedMap.decodeMap(s);
        if (map != null) {
            this.firstValue = map.get(0);
            this.secondValue = map.get(1);
        }
    }
}
