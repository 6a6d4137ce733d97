package app.core;

/**
 * A widget of a constraint layout: its position and size, its sides (anchors) with their
 * connections, and the state of resolving its position directly from the widgets it is
 * connected to.
 */
public class ConstraintWidget {
    public final ConstraintAnchor leftAnchor = new ConstraintAnchor(this, ConstraintAnchor.Side.LEFT);
    public final ConstraintAnchor topAnchor = new ConstraintAnchor(this, ConstraintAnchor.Side.TOP);
    public final ConstraintAnchor rightAnchor = new ConstraintAnchor(this, ConstraintAnchor.Side.RIGHT);
    public final ConstraintAnchor bottomAnchor = new ConstraintAnchor(this, ConstraintAnchor.Side.BOTTOM);
    /** Connected when the widget is aligned on another widget's baseline. */
    public final ConstraintAnchor centerAnchor = new ConstraintAnchor(this, ConstraintAnchor.Side.BASELINE);
    public final ConstraintAnchor[] anchors = {leftAnchor, topAnchor, rightAnchor, bottomAnchor, centerAnchor};
    public ConstraintWidget parent;
    public int x;
    public int y;
    public int width;
    public int height;
    /** The height a widget aligned on a baseline is given. */
    public int heightHint;
    public int baselineOffset;
    /** Whether the position can be resolved directly, without the solver. */
    public boolean resolvable;
    public boolean resolved;
    public boolean visited;

    public boolean isResolved() {
        return resolved;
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
