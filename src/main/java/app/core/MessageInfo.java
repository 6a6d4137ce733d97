/*
 * Bundles, unparsed, the three values a message reports as its schema: the default instance, the
 * encoded layout string and the objects that string refers to.
 */
package app.core;

/**
 * The raw schema a message returns for operation 3: its default instance, the encoded field
 * layout and the field names and types it refers to.
 */
public final class MessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
