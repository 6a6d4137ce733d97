// Stand-in for the ads SDK's presentation callback transaction codes.
package app.core;

import android.os.IBinder;

/** Transaction codes of the app open presentation callback. */
public final class ProxyActions {
    /** The callback's one call (the ad closed): the first call transaction. */
    public static final int DESTROY = IBinder.FIRST_CALL_TRANSACTION;

    private ProxyActions() {
    }
}
