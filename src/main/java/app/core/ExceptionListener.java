/*
 * Failure callback that sends each exception to the owner's reporter with code 2025 and -1.
 */
package app.core;

import java.util.Objects;

public final class ExceptionListener implements FailureCallback {
    public final LoaderOwner owner;

    public ExceptionListener(LoaderOwner owner) {
        this.owner = owner;
    }

    @Override // app.core.FailureCallback
    public final void onFailure(Exception exception) {
        LoaderOwner loaderInfo = this.owner;
        Objects.requireNonNull(loaderInfo);
        // Re-sets the thread's interrupt flag so code further up this thread can still see the
        // interruption.
        if (exception instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        MultiReporter reportingInfo = loaderInfo.reporter;
        reportingInfo.report(2025, -1L, exception);
    }
}
