// Stand-in for the ads SDK's on-screen bounds of a view item.
package app.core;

/** A view item's bounds on screen: left x, top y, right and bottom; index is the item's place in the list of texts. */
public class BoundsItem {
    public final float x;
    public final float y;
    public final float right;
    public final float bottom;
    public final int index;

    public BoundsItem(float x, float y, float right, float bottom, int index) {
        this.x = x;
        this.y = y;
        this.right = right;
        this.bottom = bottom;
        this.index = index;
    }
}
