// Stand-in for the ads SDK's native ad image and its binder interface.
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** An image of a native ad; turns a binder of a native ad image back into the image. */
public class AdImage {

    /** The image behind a binder of this process, or null. */
    public static ImageInfo fromBinder(IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        return local instanceof ImageInfo ? (ImageInfo) local : null;
    }
}
