/*
 * Offers a static factory that makes an instance and inflates it from XML in one call.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A vector drawable inflated from a &lt;vector&gt; XML root.
 */
public class VectorDrawableWrapper extends VectorDrawable {
    public static VectorDrawableWrapper create(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        VectorDrawableWrapper drawable = new VectorDrawableWrapper();
        // Inflation reads the vector from the parser using the given resources and theme; parse
        // errors propagate as XmlPullParserException or IOException.
        drawable.inflate(res, parser, attrs, theme);
        return drawable;
    }
}
