// Stand-in for the ads SDK's reporter of ad policy violations.
package app.core;

import android.content.Context;
import android.os.Looper;

/** Reports a policy violation of the given ad response; it keeps its context and looper and sends nothing. */
public class ViolationReporter {
    public final Context context;
    public final Looper looper;

    public ViolationReporter(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    /** Sends nothing: there is no policy service to report to. */
    public void report(String payload) {
    }
}
