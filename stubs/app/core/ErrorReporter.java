// Stand-in for the ads SDK's crash reporter.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

/** Reports a caught error with the app context and SDK version it was made for; nothing is sent without the ad service. */
public class ErrorReporter {
    public final Context context;
    public final zzcgz versionInfo;

    public ErrorReporter(Context context, zzcgz versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    public static ErrorReporter create(Context context, zzcgz versionInfo) {
        return new ErrorReporter(context, versionInfo);
    }

    /** The reporter of the given context; it knows no SDK version. */
    public static ErrorReporter forContext(Context context) {
        return new ErrorReporter(context, null);
    }

    public void report(Throwable error, String where) {
    }
}
