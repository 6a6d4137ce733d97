/*
 * Immutable ad result holding a source listener, a message and details; the annotation declares
 * parameters non-null without any runtime check.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ErrorResult extends AdResult {
    public final ViewLifecycleListener sourceRef;

    public final String message;

    public final String details;

    public ErrorResult(ViewLifecycleListener sourceRef, String msg, String details) {
        this.sourceRef = sourceRef;
        this.message = msg;
        this.details = details;
    }
}
