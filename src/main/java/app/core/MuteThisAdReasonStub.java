/*
 * Holds a mute-this-ad reason's id and text and serves them to local callers directly and to
 * remote callers through binder transactions. asInterface turns a received binder back into a
 * TokenSource2, using the local object when possible and a proxy otherwise.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MuteThisAdReasonStub extends BinderStub implements TokenSource2 {
    public final String reasonId;
    public final String reasonText;

    public MuteThisAdReasonStub(String str, String str2) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.reasonId = str;
        this.reasonText = str2;
    }

    /**
     * Returns null for a null binder, the object itself when it lives in this process, and a new
     * MuteThisAdReasonProxy otherwise.
     */
    public static TokenSource2 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if (queryLocalInterface instanceof TokenSource2) {
            return (TokenSource2) queryLocalInterface;
        }
        return new MuteThisAdReasonProxy(iBinder);
    }

    @Override // app.core.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 answers with the id and code 2 with the text; any other code returns false.
        // writeNoException comes before the string because the caller reads the exception header
        // first.
        if (i == 1) {
            String str = this.reasonId;
            parcel2.writeNoException();
            parcel2.writeString(str);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            String str2 = this.reasonText;
            parcel2.writeNoException();
            parcel2.writeString(str2);
            return true;
        }
    }

    @Override // app.core.TokenSource2
    public final String getReasonText() {
        return this.reasonText;
    }

    @Override // app.core.TokenSource2
    public final String getReasonId() {
        return this.reasonId;
    }
}
