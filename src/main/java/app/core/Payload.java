/*
 * Keyed entry holding either a string value (type 1, data null) or an AdImage (type 2, value
 * null), chosen by the constructor used.
 */
package app.core;

public final class Payload {
    public final AdImage data;
    public final String key;
    public final int type;
    public final String value;

    public Payload(String key, String value) {
        this.type = 1;
        this.key = key;
        this.value = value;
        this.data = null;
    }

    public Payload(String key, AdImage data) {
        this.type = 2;
        this.key = key;
        this.value = null;
        this.data = data;
    }
}
