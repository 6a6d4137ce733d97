/*
 * Five fields mapped to integer keys 0 to 4 for encoding through EncodedMap; unset strings default
 * to "E" and the timestamp to -1.
 */
package app.core;

import java.util.HashMap;

public final class SerializedParams extends EncodedMap<Integer, Object> {
    public String name = "E";
    public long timestamp = -1;
    public String type = "E";
    public String label = "E";
    public String tag = "E";

    public SerializedParams() {
    }

    /**
     * Keys are 0 name, 1 timestamp, 2 type, 3 label and 4 tag, matching what the string
     * constructor reads back.
     */
    @Override
    public final HashMap<Integer, Object> buildMap() {
        HashMap<Integer, Object> hashMap = new HashMap<>();
        hashMap.put(0, this.name);
        hashMap.put(4, this.tag);
        hashMap.put(3, this.label);
        hashMap.put(2, this.type);
        hashMap.put(1, Long.valueOf(this.timestamp));
        return hashMap;
    }

    /**
     * If decoding returns null, every field keeps its default. A missing key also falls back, so a
     * map without key 1 leaves timestamp at -1. A value of the wrong type throws
     * ClassCastException.
     */
    public SerializedParams(String str) {
        HashMap map = EncodedMap.decodeMap(str);
        if (map != null) {
            this.name = map.get(0) == null ? "E" : (String) map.get(0);
            this.timestamp = map.get(1) == null ? -1L : ((Long) map.get(1)).longValue();
            this.type = map.get(2) == null ? "E" : (String) map.get(2);
            this.label = map.get(3) == null ? "E" : (String) map.get(3);
            this.tag = map.get(4) == null ? "E" : (String) map.get(4);
        }
    }
}
