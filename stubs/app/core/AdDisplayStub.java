// Stand-in for the ads SDK's video controller binder stub.
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder back into the ad display it carries. */
public final class AdDisplayStub {
    private AdDisplayStub() {
    }

    /** The display behind a binder of this process, or null. */
    public static AdDisplay asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        // A remote binder gives null in this stub; the SDK's binder stub wraps it in a proxy.
        return local instanceof AdDisplay ? (AdDisplay) local : null;
    }
}
