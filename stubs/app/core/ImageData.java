// Stand-in for the ads SDK's image of a native ad as an adapter gives it.
package app.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** A native ad image: its drawable, URI, scale and size. */
public abstract class ImageData {
    public abstract Drawable getDrawable();

    public abstract Uri getUri();

    public abstract double getScale();

    public abstract int getWidth();

    public abstract int getHeight();
}
