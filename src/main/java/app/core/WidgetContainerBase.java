/*
 * Holds child constraint widgets and walks them recursively. layout() descends only into nested
 * containers. updateRootLayout() turns each child's x/y offset into an absolute draw position by
 * adding the draw position of its parent, from the root down.
 */
package app.core;

import java.util.ArrayList;

/** A constraint layout widget that holds child widgets, placed relative to its own position. */
public class WidgetContainerBase extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    /** Lays out the child containers. */
    public void layout() {
        for (int i = 0, count = children.size(); i < count; i++) {
            ConstraintWidget widget = children.get(i);
            // Plain widgets get no layout call here; only nested containers are visited.
            if (widget instanceof WidgetContainerBase) {
                ((WidgetContainerBase) widget).layout();
            }
        }
    }

    /** Removes the children, then resets the widget itself. */
    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    /** Sets the draw positions of this root container and of every widget below it. */
    public void updateRootLayout() {
        // The root has no parent to add, so its own offsets are its draw position.
        drawX = x;
        drawY = y;
        updateDrawPositions(this);
    }

    private static void updateDrawPositions(WidgetContainerBase container) {
        for (int i = 0, count = container.children.size(); i < count; i++) {
            ConstraintWidget widget = container.children.get(i);
            // A parent's draw position is set before its children are visited, so offsets add up:
            // a container drawn at x 10, holding a child at x 5 whose own child sits at x 3, draws
            // that grandchild at 18.
            widget.drawX = container.drawX + widget.x;
            widget.drawY = container.drawY + widget.y;
            if (widget instanceof WidgetContainerBase) {
                updateDrawPositions((WidgetContainerBase) widget);
            }
        }
    }
}
