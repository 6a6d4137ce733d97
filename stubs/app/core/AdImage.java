// Stand-in for the ads SDK's native ad image binder stub.
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** An image of a native ad, handed across a binder. */
public abstract class AdImage implements ImageInfo {
    /** The image behind a binder of this process, or null. */
    public static ImageInfo asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        return local instanceof ImageInfo ? (ImageInfo) local : null;
    }
}
