// Stand-in for Play services' parcel of a client's name and version.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes a client's name and version into a call parcel. */
public final class ClientInfoParcel implements Parcelable {
    public final String clientName;
    public final String clientVersion;

    public ClientInfoParcel(String clientName, String clientVersion) {
        this.clientName = clientName;
        this.clientVersion = clientVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientName);
        dest.writeString(clientVersion);
    }
}
