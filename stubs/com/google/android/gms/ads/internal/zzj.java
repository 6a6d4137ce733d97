// Stand-in for the ads SDK's interstitial ad parameters of an overlay (outside code).
package com.google.android.gms.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelReader;

/** Interstitial parameters an overlay is opened with. */
public class zzj {
    /** Reads one from its parcel form: the fields in declaration order under ids 2 to 9. */
    public static final Parcelable.Creator<zzj> CREATOR = new Parcelable.Creator<zzj>() {
        @Override
        public zzj createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            zzj parameters = new zzj();
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        parameters.coM6 = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 3:
                        parameters.COM8 = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 4:
                        parameters.LpT5 = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 5:
                        parameters.cOM7 = ParcelReader.readInt(parcel, header);
                        break;
                    case 6:
                        parameters.abstract_ = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 7:
                        parameters.else_ = ParcelReader.readFloat(parcel, header);
                        break;
                    case 8:
                        parameters.pRn = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 9:
                        parameters.lpT3 = ParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return parameters;
        }

        @Override
        public zzj[] newArray(int size) {
            return new zzj[size];
        }
    };

    /** Whether the overlay runs full screen and transparent. */
    public boolean coM6;
    /** Whether full screen stays on although the overlay is transparent. */
    public boolean COM8;
    /** Whether the overlay uses immersive mode. */
    public boolean LpT5;
    /** Key of the overlay's background bitmap in the bitmap cache, -1 for none. */
    public int cOM7 = -1;
    /** Whether the background bitmap is blurred. */
    public boolean abstract_;
    /** Blur radius of the background bitmap. */
    public float else_;
    /** Whether custom close is blocked for this ad slot. */
    public boolean pRn;
    /** Whether the native close button is hidden. */
    public boolean lpT3;
}
