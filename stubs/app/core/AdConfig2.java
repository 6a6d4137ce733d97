// Stand-in for the ads SDK's ad size of a web view.
package app.core;

import com.google.android.gms.internal.ads.zzbdl;

/**
 * The size an ad web view lays itself out at: a type (0 measured by the web view, 2 fluid content
 * height, 3 full screen, 4 media aspect ratio, 5 native) and a width and height in pixels.
 */
public class AdConfig2 {
    public final int type;
    public final int width;
    public final int height;

    public AdConfig2(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    /** A size of type 0, which leaves measuring to the web view. */
    public static AdConfig2 createDefault() {
        return new AdConfig2(0, 0, 0);
    }

    /** Same as {@link #createDefault()}. */
    public static AdConfig2 defaultConfig() {
        return createDefault();
    }

    public boolean isFluid() {
        return type == 2;
    }

    public boolean isFullScreen() {
        return type == 3;
    }

    /** The size of an ad size parcel: type 0 at the parcel's width and height in pixels. */
    public static AdConfig2 fromRequest(zzbdl request) {
        return new AdConfig2(0, request.widthPixels, request.heightPixels);
    }
}
