// Stand-in for the ads SDK's interstitial ad parameters of an overlay (outside code).
package com.google.android.gms.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelReader;

/** Interstitial parameters an overlay is opened with. */
public class zzj {
    /** Reads the parameters from their safe-parcel fields, ids 2 to 10 in field order. */
    public static final Parcelable.Creator<zzj> CREATOR = new Parcelable.Creator<zzj>() {
        @Override
        public zzj createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            zzj params = new zzj();
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        params.transparent = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 3:
                        params.keepFullScreen = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 4:
                        params.backgroundImage = ParcelReader.readString(parcel, header);
                        break;
                    case 5:
                        params.blurBackground = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 6:
                        params.blurRadius = ParcelReader.readFloat(parcel, header);
                        break;
                    case 7:
                        params.backgroundBitmapKey = ParcelReader.readInt(parcel, header);
                        break;
                    case 8:
                        params.immersive = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 9:
                        params.customCloseBlocked = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 10:
                        params.closeButtonHidden = ParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return params;
        }

        @Override
        public zzj[] newArray(int size) {
            return new zzj[size];
        }
    };

    /** Whether the overlay runs full screen and transparent. */
    public boolean transparent;
    /** Whether full screen stays on although the overlay is transparent. */
    public boolean keepFullScreen;
    /** The background image of the overlay. */
    public String backgroundImage;
    /** Whether the overlay uses immersive mode. */
    public boolean immersive;
    /** Key of the overlay's background bitmap in the bitmap cache, -1 for none. */
    public int backgroundBitmapKey = -1;
    /** Whether the background bitmap is blurred. */
    public boolean blurBackground;
    /** Blur radius of the background bitmap. */
    public float blurRadius;
    /** Whether custom close is blocked for this ad slot. */
    public boolean customCloseBlocked;
    /** Whether the native close button is hidden. */
    public boolean closeButtonHidden;

    public zzj() {
    }

    /** Parameters without a background image or bitmap. */
    public zzj(boolean transparent, boolean keepFullScreen, boolean blurred, float blurRadius, boolean immersive,
            boolean customCloseBlocked, boolean closeButtonHidden) {
        this.transparent = transparent;
        this.keepFullScreen = keepFullScreen;
        this.blurBackground = blurred;
        this.blurRadius = blurRadius;
        this.immersive = immersive;
        this.customCloseBlocked = customCloseBlocked;
        this.closeButtonHidden = closeButtonHidden;
    }
}
