/*
 * Holds one cached value with its key, a millisecond timestamp and an integer type code, all fixed
 * at construction.
 */
package app.core;

public final class CacheEntry {
    public final long timeMillis;
    public final String key;
    public final String value;
    public final int type;

    public CacheEntry(long timeMillis, String key, String value, int type) {
        this.timeMillis = timeMillis;
        this.key = key;
        this.value = value;
        this.type = type;
    }
}
