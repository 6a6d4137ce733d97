/*
 * Runnable that logs the pending request's payload through the shared logger when run.
 */
package app.core;

import java.util.Objects;

public final class RequestRunnable implements Runnable {
    public final PendingRequest request;

    public RequestRunnable(PendingRequest request) {
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PendingRequest pendingRequest = this.request;
        // Fails at once if built without a request, before the logger is reached.
        Objects.requireNonNull(pendingRequest);
        AppComponents.instance.logger.log(pendingRequest.payload);
    }
}
