/*
 * Callback that gets either an integer error code or a result Bundle.
 */
package app.core;

import android.os.Bundle;

public interface ResultCallback {
    void onError(int code);

    void onResult(Bundle bundle);
}
