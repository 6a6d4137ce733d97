/*
 * Parcelable.Creator that reads a Status from a safe-parcel. Fields are read by id until the end
 * position taken from the header, then passed to the Status constructor.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class StatusParcelCreator implements Parcelable.Creator {

    public Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        PendingIntent pendingIntent = null;
        String statusMessage = null;
        ConnectionResult connectionResult = null;
        int statusCode = 0;
        int statusVersion = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int parsed = parcel.readInt();
            // The char cast keeps the header's low 16 bits, so id 1000 fits and selects the status
            // code, while id 1 holds the version.
            switch ((char) parsed) {
                case 1:
                    statusVersion = ParcelReader.readInt(parcel, parsed);
                    break;
                case 2:
                    statusMessage = ParcelReader.readString(parcel, parsed);
                    break;
                case 3:
                    pendingIntent = ParcelReader.readParcelable(parcel, parsed, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = ParcelReader.readParcelable(parcel, parsed, ConnectionResult.CREATOR);
                    break;
                case 1000:
                    statusCode = ParcelReader.readInt(parcel, parsed);
                    break;
                default:
                    // Unknown ids are skipped. Missing fields stay at 0 or null.
                    ParcelReader.skipUnknownField(parcel, parsed);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);

        // The code read from id 1000 goes first and the version from id 1 second, so the argument
        // order differs from the id order.
        return new Status(statusCode, statusVersion, statusMessage, pendingIntent, connectionResult);
    }

    public Object[] newArray(int size) {
        return new Status[size];
    }
}
