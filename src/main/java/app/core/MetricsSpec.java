/*
 * Immutable holder of six int values and one float.
 */
package app.core;

public final class MetricsSpec {
    public final int code;
    public final int count;
    public final int limit;
    public final int flags;
    public final int offset;
    public final int kind;
    public final float ratio;

    /**
     * Parameters run kind, count, flags, code, offset, limit, ratio, not the fields' declaration
     * order, so callers must pass them in this order.
     */
    public MetricsSpec(int kind, int count, int flags, int code, int offset, int limit, float ratio) {
        this.kind = kind;
        this.count = count;
        this.flags = flags;
        this.code = code;
        this.offset = offset;
        this.limit = limit;
        this.ratio = ratio;
    }
}
