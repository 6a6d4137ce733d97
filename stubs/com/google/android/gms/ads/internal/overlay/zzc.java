// Stand-in for the ads SDK's intent info an ad overlay is launched with (outside code).
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelReader;

/** What an ad overlay is launched with: the intent's action, URL, type, component, flags and extras. */
public class zzc {
    /** Reads the intent info from its safe-parcel fields, ids 2 to 9 in field order. */
    public static final Parcelable.Creator<zzc> CREATOR = new Parcelable.Creator<zzc>() {
        @Override
        public zzc createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            String[] strings = new String[7];
            Intent intent = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int id = (char) header;
                if (id >= 2 && id <= 8) {
                    strings[id - 2] = ParcelReader.readString(parcel, header);
                } else if (id == 9) {
                    intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new zzc(strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6], intent);
        }

        @Override
        public zzc[] newArray(int size) {
            return new zzc[size];
        }
    };

    public final String action;
    /** The URL. */
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String className;
    public final String flags;
    public final String extras;
    public final Intent intent;

    public zzc(String action, String url, String mimeType, String packageName, String className, String flags,
            String extras, Intent intent) {
        this.action = action;
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.className = className;
        this.flags = flags;
        this.extras = extras;
        this.intent = intent;
    }
}
