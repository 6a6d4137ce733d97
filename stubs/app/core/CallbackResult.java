// Stand-in for the ads SDK's callback result.
package app.core;

import android.graphics.Rect;

import java.util.List;

/**
 * The result a callback is given: whether the ad view is visible, and its rect on screen, with the
 * window and visible rects it was measured against (all in dp).
 */
public class CallbackResult {
    public boolean hasWindowFocus;
    public int windowVisibility;
    public Rect windowRect;
    public Rect rect;
    public Rect globalVisibleRect;
    public boolean globalVisible;
    public Rect localVisibleRect;
    public boolean localVisible;
    public Rect hitRect;
    public boolean visible;
    public List<Rect> scrollRects;

    public CallbackResult(boolean hasWindowFocus, int windowVisibility, Rect windowRect, Rect rect,
                          Rect globalVisibleRect, boolean globalVisible, Rect localVisibleRect,
                          boolean localVisible, Rect hitRect, boolean visible, List<Rect> scrollRects) {
        this.hasWindowFocus = hasWindowFocus;
        this.windowVisibility = windowVisibility;
        this.windowRect = windowRect;
        this.rect = rect;
        this.globalVisibleRect = globalVisibleRect;
        this.globalVisible = globalVisible;
        this.localVisibleRect = localVisibleRect;
        this.localVisible = localVisible;
        this.hitRect = hitRect;
        this.visible = visible;
        this.scrollRects = scrollRects;
    }
}
