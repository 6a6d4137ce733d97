/*
 * Immutable holder for a message target, an int code and a payload object, all set once in the
 * constructor.
 */
package app.core;

public final class TripleHolder {
    public final MessageTarget context;
    public final int code;
    public final Object payload;

    public TripleHolder(MessageTarget target, int i, Object obj) {
        this.context = target;
        this.code = i;
        this.payload = obj;
    }
}
