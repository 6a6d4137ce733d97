// Stand-in for the ads SDK's attribution info binder stub.
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder back into the attribution info it carries. */
public final class ServiceInfoStub {
    private ServiceInfoStub() {
    }

    /** The info behind a binder of this process, or null. */
    public static ServiceInfoInterface asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        // Remote binders give null here; AIDL stubs return a proxy instead.
        return local instanceof ServiceInfoInterface ? (ServiceInfoInterface) local : null;
    }
}
