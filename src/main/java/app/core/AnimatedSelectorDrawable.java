/*
 * Creates an AnimatedStateListDrawable subclass from XML through a static factory. The factory
 * makes an empty drawable and lets the platform's inflate read the parser and attributes into it.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A state list drawable with animated transitions, inflated from an &lt;animated-selector&gt; root.
 */
public class AnimatedSelectorDrawable extends AnimatedStateListDrawable {
    public static AnimatedSelectorDrawable inflate(Context context, Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        AnimatedSelectorDrawable drawable = new AnimatedSelectorDrawable();
        // Fills the new drawable's states and transitions from the parser's current element; parse
        // errors propagate as XmlPullParserException or IOException.
        drawable.inflate(res, parser, attrs, theme);
        return drawable;
    }
}
