// Stand-in for the ads SDK's media content of a native ad.
package app.core;

import android.graphics.drawable.Drawable;

/** The media content of a native ad: its assets and the image set in place of their main image. */
public class NativeMediaContent extends MediaContentStub {
    public final NativeAdData2 assets;
    public IObjectWrapper wrappedImage;

    public NativeMediaContent(NativeAdData2 assets) {
        this.assets = assets;
    }

    /** Width over height of the drawable the wrapper holds; 0 when there is none or its size is unknown. */
    public static float aspectRatioOf(IObjectWrapper wrapper) {
        if (wrapper == null) {
            return 0.0f;
        }
        Drawable drawable = NativeAdData2.unwrap(wrapper);
        if (drawable == null || drawable.getIntrinsicWidth() == -1 || drawable.getIntrinsicHeight() == -1) {
            return 0.0f;
        }
        return (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
    }

    /** The image set here, else the wrapper of the assets' main image, else null. */
    public IObjectWrapper getWrappedImage() {
        if (wrappedImage != null) {
            return wrappedImage;
        }
        ImageInfo image = assets.getImage();
        return image == null ? null : image.getWrapper();
    }
}
