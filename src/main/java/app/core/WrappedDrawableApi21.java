/*
 * Adds the API 21 outline, hotspot and dirty-bounds calls to the wrapper; each goes to the wrapped
 * drawable when one is present.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Rect;

/**
 * The WrappedDrawableApi14 for API 21 and later: also passes the outline and the hotspot on to
 * the wrapped drawable.
 */
public class WrappedDrawableApi21 extends WrappedDrawableApi14 {
    public WrappedDrawableApi21(WrappedDrawableState state, Resources resources) {
        super(state, resources);
    }

    @Override
    public void getOutline(Outline outline) {
        // With nothing wrapped, the outline is left as the caller passed it.
        if (drawable != null) {
            drawable.getOutline(outline);
        }
    }

    @Override
    public void setHotspot(float x, float y) {
        if (drawable != null) {
            // Hotspot calls go to the wrapped drawable, so its ripple or press effect tracks the
            // touch point.
            drawable.setHotspot(x, y);
        }
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        if (drawable != null) {
            drawable.setHotspotBounds(left, top, right, bottom);
        }
    }

    @Override
    public Rect getDirtyBounds() {
        // Falls back to the wrapper's own dirty bounds when nothing is wrapped.
        return drawable != null ? drawable.getDirtyBounds() : super.getDirtyBounds();
    }
}
