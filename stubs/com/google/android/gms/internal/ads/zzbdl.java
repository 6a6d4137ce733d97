// Stand-in for the ads SDK's ad size parcel.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import app.core.AdSize;

/** The SDK's ad size parcel; it holds the values it is made with, and writes and reads nothing. */
public class zzbdl implements Parcelable {
    public static final Parcelable.Creator<zzbdl> CREATOR = new Parcelable.Creator<zzbdl>() {
        @Override
        public zzbdl createFromParcel(Parcel source) {
            return new zzbdl();
        }

        @Override
        public zzbdl[] newArray(int size) {
            return new zzbdl[size];
        }
    };

    public String formatString;
    public int height;
    public int heightPixels;
    public boolean isNative;
    public int width;
    public int widthPixels;
    public zzbdl[] supportedSizes;
    public boolean[] options = new boolean[0];
    public boolean isAdaptive;
    public boolean singleAttempt;

    public zzbdl() {
    }

    /** An ad size of the given format, sizes and the eight flags that follow them. */
    public zzbdl(String formatString, int height, int heightPixels, boolean isNative, int width, int widthPixels,
                 zzbdl[] supportedSizes, boolean option1, boolean option2, boolean option3, boolean option4,
                 boolean option5, boolean option6, boolean option7, boolean option8) {
        this.formatString = formatString;
        this.height = height;
        this.heightPixels = heightPixels;
        this.isNative = isNative;
        this.width = width;
        this.widthPixels = widthPixels;
        this.supportedSizes = supportedSizes;
        this.options = new boolean[]{option1, option2, option3, option4, option5, option6, option7, option8};
    }

    /** An ad size of the given size, with its width and height in pixels on the context's display. */
    public zzbdl(Context context, AdSize adSize) {
        this.formatString = adSize.sizeString;
        this.width = adSize.width;
        this.height = adSize.height;
        this.widthPixels = adSize.getWidthInPixels(context);
        this.heightPixels = adSize.getHeightInPixels(context);
    }

    /** An ad size of the first given size, holding every given size as a supported size. */
    public zzbdl(Context context, AdSize[] adSizes) {
        this(context, adSizes[0]);
        this.supportedSizes = new zzbdl[adSizes.length];
        for (int i = 0; i < adSizes.length; i++) {
            this.supportedSizes[i] = new zzbdl(context, adSizes[i]);
        }
    }

    /** The invalid ad size. */
    public static zzbdl invalidSize() {
        zzbdl size = new zzbdl();
        size.formatString = "invalid";
        return size;
    }

    /** The ad size of a native ad. */
    public static zzbdl nativeSize() {
        zzbdl size = new zzbdl();
        size.formatString = "native";
        size.isNative = true;
        return size;
    }

    /** The height in dp of a banner that fits the display: 32 up to 400 dp high, 50 up to 720 dp, else 90. */
    public static int getAutoHeightDp(DisplayMetrics metrics) {
        int heightDp = (int) (metrics.heightPixels / metrics.density);
        if (heightDp <= 400) {
            return 32;
        }
        if (heightDp <= 720) {
            return 50;
        }
        return 90;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
