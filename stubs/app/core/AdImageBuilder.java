// Stand-in for the ads SDK's step that makes a native ad image of a decoded bitmap.
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

/** Makes the native ad image of a decoded bitmap, with the URL, scale and size it was asked with. */
public class AdImageBuilder implements Transform2<Bitmap, AdImage> {
    public final String url;
    public final double scale;
    public final int width;
    public final int height;

    public AdImageBuilder(String url, double scale, int width, int height) {
        this.url = url;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public AdImage apply(Bitmap bitmap) {
        return new AdImage(new BitmapDrawable(Resources.getSystem(), bitmap), Uri.parse(url), scale, width, height);
    }
}
