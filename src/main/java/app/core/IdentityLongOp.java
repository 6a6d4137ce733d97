/*
 * A LongOperator whose apply returns its argument unchanged.
 */
package app.core;

public final class IdentityLongOp implements LongOperator {
    @Override
    public final long apply(long v) {
        return v;
    }
}
