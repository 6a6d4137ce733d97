/*
 * Gives constraint widgets absolute positions by working out each widget's x and y from the anchor
 * it is attached to, placing the target's owner first by recursion. Horizontal placement uses the
 * left anchor, or the right one if left has no target; vertical placement uses a baseline link if
 * present, otherwise top, otherwise bottom. collectDependents gathers a widget and everything
 * reachable through its anchors and group children, using each widget's visited flag to avoid
 * repeats. addToChain sorts widgets into the horizontal or vertical set by index.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ConstraintSolver {

    public List<ConstraintWidget> widgets;
    public boolean changed = false;
    public final int[] positions = {-1, -1};
    public List<ConstraintWidget> horizontalChain = new ArrayList<>();
    public List<ConstraintWidget> verticalChain = new ArrayList<>();
    public HashSet<ConstraintWidget> horizontalWidgets = new HashSet<>();
    public HashSet<ConstraintWidget> verticalWidgets = new HashSet<>();
    public List<ConstraintWidget> horizontalDimensions = new ArrayList<>();
    public List<ConstraintWidget> verticalDimensions = new ArrayList<>();

    public ConstraintSolver(List<ConstraintWidget> list) {
        this.widgets = list;
    }

    public ConstraintSolver(List<ConstraintWidget> list, boolean changed) {
        this.widgets = list;
        this.changed = changed;
    }

    /**
     * Index 0 adds to horizontalWidgets and 1 to verticalWidgets; any other index is ignored.
     */
    public void addToChain(ConstraintWidget constraintWidget, int i) {
        if (i == 0) {
            horizontalWidgets.add(constraintWidget);
        } else if (i == 1) {
            verticalWidgets.add(constraintWidget);
        }
    }

    public final void resolveWidget(ConstraintWidget widget) {
        // Skips widgets that are not resolvable or are already resolved, which also ends recursion
        // once a target has been placed.
        if (!widget.resolvable || widget.isResolved()) {
            return;
        }
        ConstraintAnchor target = widget.leftAnchor.target;
        boolean hasLeft = target != null;
        if (!hasLeft) {
            target = widget.rightAnchor.target;
        }
        int x = 0;
        if (target != null) {
            // The target's owner must be placed before its edge can be read.
            if (!target.owner.resolved) {
                resolveWidget(target.owner);
            }
            ConstraintAnchor.Side side = target.side;
            // Attaching to a RIGHT side starts from the owner's right edge, and to a LEFT side
            // from its x; any other side leaves x at 0.
            if (side == ConstraintAnchor.Side.RIGHT) {
                x = target.owner.x + target.owner.getWidth();
            } else if (side == ConstraintAnchor.Side.LEFT) {
                x = target.owner.x;
            }
        }
        int x2;
        // Left-attached: a target edge at 100, margin 8 and width 50 give x2 = 158, a span of 108
        // to 158. Right-attached: a target at 200 with margin 8 gives 142 to 192. With no target,
        // the widget starts at its left margin.
        if (hasLeft || target == null) {
            int margin = widget.leftAnchor.getMargin();
            x2 = x + (widget.getWidth() + margin);
        } else {
            x2 = x - widget.rightAnchor.getMargin();
        }
        widget.setHorizontalDimension(x2 - widget.getWidth(), x2);
        ConstraintAnchor baseline = widget.baselineAnchor.target;
        // A baseline link takes priority over top and bottom anchors, and the height comes from
        // heightHint rather than getHeight.
        if (baseline != null) {
            if (!baseline.owner.resolved) {
                resolveWidget(baseline.owner);
            }
            ConstraintWidget rootWidget = baseline.owner;
            // Aligns baselines. For example, a target at y 40 with baseline offset 20 and a widget
            // baseline offset of 12 give y = 48.
            int y = rootWidget.y + rootWidget.baselineOffset - widget.baselineOffset;
            widget.setVerticalDimension(y, widget.heightHint + y);
            widget.resolved = true;
            return;
        }
        ConstraintAnchor target2 = widget.topAnchor.target;
        boolean hasTop = target2 != null;
        if (!hasTop) {
            target2 = widget.bottomAnchor.target;
        }
        int y = 0;
        if (target2 != null) {
            if (!target2.owner.resolved) {
                resolveWidget(target2.owner);
            }
            ConstraintAnchor.Side side2 = target2.side;
            // Mirrors the horizontal case: BOTTOM starts below the owner, TOP at its y, and any
            // other side leaves y at 0.
            if (side2 == ConstraintAnchor.Side.BOTTOM) {
                y = target2.owner.y + target2.owner.getHeight();
            } else if (side2 == ConstraintAnchor.Side.TOP) {
                y = target2.owner.y;
            }
        }
        int y2;
        // A top link adds the top margin after the start; a bottom-only link ends at the target
        // minus the bottom margin.
        if (hasTop || target2 == null) {
            int margin = widget.topAnchor.getMargin();
            y2 = y + (widget.getHeight() + margin);
        } else {
            y2 = y - widget.bottomAnchor.getMargin();
        }
        widget.setVerticalDimension(y2 - widget.getHeight(), y2);
        widget.resolved = true;
    }

    /**
     * Depth-first walk that appends each reachable widget once. Resolved widgets are added but not
     * walked past, and anchors that lead to the widget's parent are not followed.
     */
    public final void collectDependents(ArrayList<ConstraintWidget> list, ConstraintWidget widget) {
        ConstraintWidget owner;
        if (widget.visited) {
            return;
        }
        list.add(widget);
        // visited is set here and is never cleared in this class, so a second walk skips widgets
        // that were already listed.
        widget.visited = true;
        if (widget.isResolved()) {
            return;
        }
        if (widget instanceof WidgetGroup) {
            WidgetGroup group = (WidgetGroup) widget;
            int count = group.childCount;
            for (int i = 0; i < count; i++) {
                collectDependents(list, group.children[i]);
            }
        }
        for (ConstraintAnchor anchor : widget.anchors) {
            ConstraintAnchor target = anchor.target;
            if (target != null && (owner = target.owner) != widget.parent) {
                collectDependents(list, owner);
            }
        }
    }
}
