// Stand-in for the ads SDK's main-thread handler.
package app.core;

import android.os.Handler;
import android.os.Looper;

/** A handler on the given looper. */
public class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        super(looper);
    }
}
