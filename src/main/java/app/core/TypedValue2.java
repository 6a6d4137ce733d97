/*
 * Immutable triple of code, size and label; the constructor stores its resourceId argument as
 * size.
 */
package app.core;

public final class TypedValue2 {

    public TypedValue2(int resourceId, int code, String label) {
        this.size = resourceId;
        this.code = code;
        this.label = label;
    }

    public final int code;
    public final int size;
    public final String label;
}
