package app.core;

/**
 * A widget of a constraint layout: its position and size, its sides (anchors) with their
 * connections, and the state of resolving its position directly from the widgets it is
 * connected to.
 */
public class ConstraintWidget {
    /** How a widget's size along one orientation is decided. */
    public enum DimensionBehaviour {
        FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
    }

    public final ConstraintAnchor leftAnchor = new ConstraintAnchor(this, ConstraintAnchor.Side.LEFT);
    public final ConstraintAnchor topAnchor = new ConstraintAnchor(this, ConstraintAnchor.Side.TOP);
    public final ConstraintAnchor rightAnchor = new ConstraintAnchor(this, ConstraintAnchor.Side.RIGHT);
    public final ConstraintAnchor bottomAnchor = new ConstraintAnchor(this, ConstraintAnchor.Side.BOTTOM);
    /** Connected when the widget is aligned on another widget's baseline. */
    public final ConstraintAnchor centerAnchor = new ConstraintAnchor(this, ConstraintAnchor.Side.BASELINE);
    /** The sides in pairs per orientation: left and right at 0 and 1, top and bottom at 2 and 3. */
    public final ConstraintAnchor[] anchors = {leftAnchor, rightAnchor, topAnchor, bottomAnchor, centerAnchor};
    public ConstraintWidget parent;
    public int x;
    public int y;
    public int width;
    public int height;
    /** The height a widget aligned on a baseline is given. */
    public int heightHint;
    public int baselineOffset;
    /** Horizontal (index 0) and vertical (index 1) size behaviours. */
    public DimensionBehaviour[] dimensionBehaviours = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    /** Width to height ratio; 0 when the widget has none. */
    public float dimensionRatio;
    /**
     * Match-constraint settings of the width (leftMargin: default mode, rightMargin: minimum,
     * horizontalOffset: maximum) and of the height (topMargin, bottomMargin, verticalOffset); a
     * MATCH_CONSTRAINT size is resolved directly only when they are all 0.
     */
    public int leftMargin;
    public int rightMargin;
    public int horizontalOffset;
    public int topMargin;
    public int bottomMargin;
    public int verticalOffset;
    /** Where the widget sits between its two centering targets: 0 at the start, 1 at the end. */
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    /** Whether the position can be resolved directly, without the solver. */
    public boolean resolvable;
    public boolean resolved;
    public boolean visited;

    public boolean isResolved() {
        return resolved;
    }

    /** The widget's size along an orientation: the width for 0, the height for 1. */
    public int getMargin(int orientation) {
        return orientation == 0 ? width : height;
    }

    /**
     * Resolves the position of a widget that is placed from other widgets' positions (a barrier);
     * a plain widget has nothing to resolve.
     */
    public void resolveBarrier() {
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setHorizontalDimension(int left, int right) {
        x = left;
        width = right - left;
    }

    public void setVerticalDimension(int top, int bottom) {
        y = top;
        height = bottom - top;
    }
}
