// Stand-in for the ads SDK's signal callback binder interface.
package app.core;

import android.os.Bundle;

/** Receives the result of a signal request. */
public interface SignalCallback {
    void onSignalResult(String str, String str2, Bundle bundle);
    void onSignalError(String str);
}
