/*
 * Timeout task that fails the RPC callback with an IOException saying TIMEOUT, and logs a warning
 * only when fail returns true.
 */
package app.core;

import android.util.Log;

import java.io.IOException;

public final class TimeoutTask2 implements Runnable {
    public final RpcCallback callback;

    public TimeoutTask2(RpcCallback rpcCallback) {
        this.callback = rpcCallback;
    }

    @Override
    public final void run() {
        if (this.callback.fail(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
