/*
 * Reads and writes GetServiceRequest in a field-tagged parcel layout. createFromParcel gets the
 * end position from the header and reads tagged fields until it reaches it. It dispatches on the
 * id in each tag's low 16 bits, skips unknown ids and builds the request from locals that keep
 * their defaults for absent fields. writeRequest emits ids 1 to 8 and 10 to 15 in ascending order
 * between beginHeader and endHeader, matching the ids the reader dispatches on. Field 9 is neither
 * read nor written.
 */
package app.core;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * Parcelable creator for {@link GetServiceRequest}. Unknown fields are skipped while reading.
 */
public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's fields stop, and the loop
        // below runs until it.
        int end = ParcelReader.readHeader(parcel);
        String string = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] featureArray = null;
        Feature[] optionalArray = null;
        String token = null;
        int version = 0;
        int serviceId = 0;
        int apiVersion = 0;
        boolean legacy = false;
        int session = 0;
        boolean force = false;
        // Fields may arrive in any order, because each one is matched by its id rather than its
        // position; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int type = parcel.readInt();
            // Only the low 16 bits select the field; the whole tag is still passed to each reader,
            // which uses the rest to read or skip the value.
            char c = (char) (type & 0xFFFF);
            switch (c) {
                case 1:
                    version = ParcelReader.readIntField(parcel, type);
                    break;
                case 2:
                    serviceId = ParcelReader.readIntField(parcel, type);
                    break;
                case 3:
                    apiVersion = ParcelReader.readIntField(parcel, type);
                    break;
                case 4:
                    string = ParcelReader.readString(parcel, type);
                    break;
                case 5:
                    binder = ParcelReader.readBinder(parcel, type);
                    break;
                case 6:
                    scopes = ParcelReader.readTypedArray(parcel, type, Scope.CREATOR);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, type);
                    break;
                case 8:
                    account = ParcelReader.readTypedObject(parcel, type, Account.CREATOR);
                    break;
                case 10:
                    featureArray = ParcelReader.readTypedArray(parcel, type, Feature.CREATOR);
                    break;
                case 11:
                    optionalArray = ParcelReader.readTypedArray(parcel, type, Feature.CREATOR);
                    break;
                case 12:
                    legacy = ParcelReader.readBoolean(parcel, type);
                    break;
                case 13:
                    session = ParcelReader.readIntField(parcel, type);
                    break;
                case 14:
                    force = ParcelReader.readBoolean(parcel, type);
                    break;
                case 15:
                    token = ParcelReader.readString(parcel, type);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, type);
                    break;
            }
        }
        // Moves the parcel to the end position, leaving the parcel at the start of whatever
        // follows.
        ParcelReader.skipToEnd(parcel, end);
        // Locals are passed in field-id order, so any id missing from the parcel arrives as null,
        // zero or false.
        return new GetServiceRequest(version, serviceId, apiVersion, string, binder,
                scopes, bundle, account, featureArray, optionalArray,
                legacy, session, force, token);
    }

    @Override
    public final Object[] newArray(int length) {
        return new GetServiceRequest[length];
    }

    public static void writeRequest(GetServiceRequest request, Parcel parcel, int flags) {
        // The start position returned here is handed to endHeader at the end, so every field write
        // must happen between the two calls.
        int start = ParcelReader.beginHeader(parcel, 20293);
        // Primitive fields are written as a header (size 4, field id) followed by the value.
        int value;
        value = request.version;
        // For example, 0x00040001 has 4 in its high half and id 1 in its low half, so the reader's
        // mask yields 1 and fills version.
        parcel.writeInt(0x00040001);
        parcel.writeInt(value);
        value = request.serviceId;
        parcel.writeInt(0x00040002);
        parcel.writeInt(value);
        value = request.apiVersion;
        parcel.writeInt(0x00040003);
        parcel.writeInt(value);
        ParcelReader.writeString(parcel, 4, request.callingPackage, false);
        ParcelReader.writeBinder(parcel, 5, request.accountAccessor, false);
        ParcelReader.writeTypedArray(parcel, 6, request.scopes, flags, false);
        ParcelReader.writeBundle(parcel, 7, request.extraArgs, false);
        ParcelReader.writeParcelable(parcel, 8, request.account, flags, false);
        ParcelReader.writeTypedArray(parcel, 10, request.defaultFeatures, flags, false);
        ParcelReader.writeTypedArray(parcel, 11, request.apiFeatures, flags, false);
        // Booleans are written as int 1 or 0 under id 12 and id 14, which the reader decodes with
        // readBoolean.
        value = request.connectionless ? 1 : 0;
        parcel.writeInt(0x0004000C);
        parcel.writeInt(value);
        value = request.requestId;
        parcel.writeInt(0x0004000D);
        parcel.writeInt(value);
        value = request.requestingTelemetry ? 1 : 0;
        parcel.writeInt(0x0004000E);
        parcel.writeInt(value);
        ParcelReader.writeString(parcel, 15, request.attributionTag, false);
        // Closes the header opened at start; writes after this line would fall outside the
        // object's span.
        ParcelReader.endHeader(parcel, start);
    }
}
