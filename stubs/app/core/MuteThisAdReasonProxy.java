// Stand-in for the ads SDK's mute-this-ad reason binder proxy (not in the first commit).
package app.core;

import android.os.IBinder;
import android.os.Parcel;

/** The caller's side of a remote mute-this-ad reason: code 1 asks for its id, code 2 for its text. */
public class MuteThisAdReasonProxy extends ProxyBase implements TokenSource2 {
    public MuteThisAdReasonProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public String getReasonId() {
        Parcel reply = transact(1, obtainParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public String getReasonText() {
        Parcel reply = transact(2, obtainParcel());
        String text = reply.readString();
        reply.recycle();
        return text;
    }
}
