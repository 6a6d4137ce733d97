// Stand-in for the ads SDK's image loader of native ads.
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Executor;

/** Loads native ad images: where they come from, the executor they are decoded on, and the decoder. */
public class ImageCache {
    public Object source;
    public Executor executor;

    public Bitmap decodeByteArray(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
