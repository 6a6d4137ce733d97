// Stand-in for Play services' flag that its availability notification was cancelled (GooglePlayServicesUtilLight).
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set once the availability notification has been cancelled in this process. */
public final class CancelOnce {
    public static final AtomicBoolean cancelled = new AtomicBoolean();
}
