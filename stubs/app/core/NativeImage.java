// Stand-in for the ads SDK's native ad image (the app-side wrapper of a remote image).
package app.core;

/** An image of a native ad as the app sees it, backed by the image interface it wraps. */
public class NativeImage {
    public final ImageInfo image;

    public NativeImage(ImageInfo image) {
        this.image = image;
    }
}
