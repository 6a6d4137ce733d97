/*
 * Client-side binder proxy for the IUpdateUrlsCallback interface. Each method writes its argument
 * into a parcel from obtainParcel and sends it with transact under a fixed code: onUris uses code
 * 1 with a typed Uri list, and onMessage uses code 2 with a string. The remote stub must read
 * these codes and payloads the same way.
 */
package app.core;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class UpdateUrlsCallbackProxy extends ProxyBase implements UpdateUrlsCallback {
    public UpdateUrlsCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }

    @Override
    public final void onMessage(String message) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(message);
        transact(2, obtainParcel);
    }

    @Override
    public final void onUris(List<Uri> list) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeTypedList(list);
        transact(1, obtainParcel);
    }
}
