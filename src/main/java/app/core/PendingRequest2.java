/*
 * A plain holder of public mutable fields. Each entry gets its own fresh ValueSetBuilder, and both
 * flags start false, so a new entry counts as neither notified nor removed.
 */
package app.core;

/**
 * One listener of a listener set: the listener, the flags of the events it was told of since the
 * last iteration, whether it was told of any, and whether it was removed.
 */
public final class PendingRequest2 {
    public Object request;
    public ValueSetBuilder setBuilder = new ValueSetBuilder();
    public boolean isDispatched;
    public boolean isCancelled;
}
