// Stand-in for the ads SDK's error forwarder base.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** The base of a listener told of an ad error. */
public abstract class ErrorForwarderBase {
    public abstract void onError(zzbcz error);
}
