/*
 * Runnable that passes an intent to its handler and then completes the callback's task with a null
 * result.
 */
package app.core;

import android.content.Intent;

import java.util.Objects;

public final class IntentDispatchTask implements Runnable {
    public final Intent intent;
    public final RpcCallback callback;
    public final IntentHandler handler;

    public IntentDispatchTask(final IntentHandler handler, final Intent intent, final RpcCallback callback) {
        this.handler = handler;
        this.intent = intent;
        this.callback = callback;
    }

    @Override
    public void run() {
        final IntentHandler handler = this.handler;
        final Intent intent = this.intent;
        final RpcCallback callback = this.callback;

        // A null handler fails here, before the try block, so in that case the callback's task is
        // not completed.
        Objects.requireNonNull(handler);
        try {
            handler.handleIntent(intent);
        } finally {
            // Because this runs in finally, the task resolves even when handleIntent throws; the
            // exception still propagates afterwards.
            callback.task.setResult(null);
        }
    }
}
