/*
 * Holds four optional Long metrics keyed 0 to 3, decoded from an encoded string and rebuilt into a
 * map.
 */
package app.core;

import java.util.HashMap;

public final class MetricsSnapshot extends EncodedMap<Integer, Long> {
    public Long valueA;
    public Long valueB;
    public Long valueC;
    public Long valueD;

    public MetricsSnapshot(String encoded) {
        HashMap map = EncodedMap.decodeMap(encoded);
        // If decoding yields no map, all four values stay null.
        if (map != null) {
            valueA = (Long) map.get(0);
            valueB = (Long) map.get(1);
            valueC = (Long) map.get(2);
            valueD = (Long) map.get(3);
        }
    }

    @Override
    public final HashMap<Integer, Long> buildMap() {
        // Null values are stored too, so the map always has all four keys.
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(0, valueA);
        map.put(1, valueB);
        map.put(2, valueC);
        map.put(3, valueD);
        return map;
    }
}
