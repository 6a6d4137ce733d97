/*
 * Immutable pair of a key string and a value string.
 */
package app.core;

public class StringPair4 {
    public final String key;
    public final String value;
    public StringPair4(String key, String value) { this.key = key; this.value = value; }
}
