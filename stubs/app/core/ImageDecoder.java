// Stand-in for the ads SDK's image loader of native ads.
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Executor;

/** Decodes the images of native ads on its executor; it keeps the queue the images are fetched from. */
public class ImageDecoder {
    public final ImageRequestQueue source;
    public final Executor executor;

    public ImageDecoder(ImageRequestQueue source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    /** The bitmap the bytes encode, decoded with the options. */
    public Bitmap decodeByteArray(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
