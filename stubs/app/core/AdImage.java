// Stand-in for the ads SDK's native ad image binder stub.
package app.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;

/** An image of a native ad, handed across a binder: its drawable, URI, scale and size. */
public class AdImage extends BinderStub implements ImageInfo {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public AdImage(Drawable drawable, Uri uri, double scale, int width, int height) {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    /** The image behind a binder of this process, or null. */
    public static ImageInfo asInterface(IBinder binder) {
        // A null binder throws here and a remote one gives null; a generated binder stub gives
        // null and a proxy for them.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        return local instanceof ImageInfo ? (ImageInfo) local : null;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public IObjectWrapper getWrapper() {
        return new ContextWrapperEvent<>(drawable);
    }

    @Override
    public double getScale() {
        return scale;
    }
}
