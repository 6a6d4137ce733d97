/*
 * Holds a widget's geometry and settings and takes part in a layout in two ways.
 * setOptimizationLevel links its sides' DependencyNodes to their targets' nodes, so simple
 * positions can be worked out without the solver. For the solve, applyToSolver makes a variable
 * per side, addToSolver adds the rows that place the sides, and updateFromSolver reads the solved
 * sides back into x, y, width and height. Orientation 0 means horizontal and 1 vertical
 * throughout, indexing anchors in pairs and dimensionBehaviours directly.
 */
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
    public final ConstraintAnchor baselineAnchor = new ConstraintAnchor(this, ConstraintAnchor.Side.BASELINE);
    /** The sides in pairs per orientation: left and right at 0 and 1, top and bottom at 2 and 3. */
    public final ConstraintAnchor[] anchors = {leftAnchor, rightAnchor, topAnchor, bottomAnchor, baselineAnchor};
    /**
     * Targets owned by the parent never count as chain links, and only a WidgetLayoutContainer
     * parent can receive a chain.
     */
    public ConstraintWidget parent;
    /**
     * The fixed start used in addToSolver when neither side is connected; updateFromSolver
     * overwrites it.
     */
    public int x;
    public int y;
    /**
     * Set directly, by setWidth with the minimum applied, or as right minus left from the solve.
     */
    public int width;
    public int height;
    /** The height a widget aligned on a baseline is given. */
    public int heightHint;
    /**
     * Distance from the widget's top to its baseline; used when another widget aligns on this one.
     */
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
    /** View visibility: 0 visible, 4 invisible, 8 gone. */
    public int visibility;
    /** The size the widget's content wants. */
    public int wrapWidth;
    public int wrapHeight;
    public int minWidth;
    public int minHeight;
    /** Set when the layout's group split has already measured the widget. */
    public boolean added;
    /** 2 when the layout has fixed the position along that orientation before the solve. */
    public int horizontalResolution;
    public int verticalResolution;
    /** The position the widget is drawn at: its own position plus its parents'. */
    public int drawX;
    public int drawY;
    /** Whether the position can be resolved directly, without the solver. */
    public boolean resolvable;
    public boolean resolved;
    public boolean visited;

    public boolean isResolved() {
        return resolved;
    }

    /** The widget's size along an orientation: the width for 0, the height for 1. */
    public int getMargin(int orientation) {
        // Example: with width 120 and height 40, orientation 0 gives 120 and 1 gives 40.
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
        // No minimum is applied here, unlike setWidth; right below left gives a negative width.
        width = right - left;
    }

    public void setVerticalDimension(int top, int bottom) {
        y = top;
        height = bottom - top;
    }

    public void setWidth(int width) {
        // Example: minWidth 50 turns setWidth(30) into 50; setWidth(80) stays 80.
        this.width = Math.max(width, minWidth);
    }

    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }

    public DimensionBehaviour getHorizontalDimensionBehaviour() {
        return dimensionBehaviours[0];
    }

    public DimensionBehaviour getVerticalDimensionBehaviour() {
        return dimensionBehaviours[1];
    }

    public void setHorizontalDimensionBehaviour(DimensionBehaviour behaviour) {
        dimensionBehaviours[0] = behaviour;
    }

    public void setVerticalDimensionBehaviour(DimensionBehaviour behaviour) {
        dimensionBehaviours[1] = behaviour;
    }

    /** The side of the given kind; null for CENTER, which a widget does not have. */
    public ConstraintAnchor getAnchor(ConstraintAnchor.Side side) {
        switch (side) {
            case LEFT:
                return leftAnchor;
            case TOP:
                return topAnchor;
            case RIGHT:
                return rightAnchor;
            case BOTTOM:
                return bottomAnchor;
            case BASELINE:
                return baselineAnchor;
            default:
                return null;
        }
    }

    /**
     * Whether the side at index in anchors is linked both ways with the facing side of another
     * widget, as the widgets of a chain are.
     */
    public boolean isChainLink(int index) {
        // index must be 0 to 3: index ^ 1 turns 0 into 1, 1 into 0, 2 into 3 and 3 into 2, the
        // facing side of the same orientation; the baseline at 4 would give 5, past the array.
        ConstraintAnchor target = anchors[index].target;
        // A link to the parent is a plain constraint, not a chain link.
        if (target == null || target.owner == parent) {
            return false;
        }
        // Example: this widget's right side targets B's left side, and B's left side targets back
        // at this right side, so index 1 is a chain link.
        return target.owner.anchors[index ^ 1].target == anchors[index];
    }

    /** Clears the resolution nodes of the widget's sides. */
    public void resetSolverVariables() {
        for (ConstraintAnchor anchor : anchors) {
            anchor.solverModel.reset();
        }
    }

    /**
     * Drops the sides' solver variables, so the next solve makes new ones; this is the same for
     * every optimization mode.
     */
    public void applyFlags(int optimizationMode) {
        for (ConstraintAnchor anchor : anchors) {
            anchor.solverVariable = null;
        }
    }

    /**
     * Links the resolution nodes of the widget's sides to those of their targets, so that
     * positions can be resolved without the solver. Only with the direct optimization (bit 1 of
     * level); sides in a chain or aligned on a baseline, and MATCH_CONSTRAINT sizes with
     * settings, are left to the solver.
     */
    public void setOptimizationLevel(int level) {
        // With that bit clear, the nodes keep whatever links they had.
        if ((level & 1) == 0) {
            return;
        }
        for (int orientation = 0; orientation < 2; orientation++) {
            // Start and end sides of this orientation: left and right for 0, top and bottom for 1.
            ConstraintAnchor start = anchors[orientation * 2];
            ConstraintAnchor end = anchors[orientation * 2 + 1];
            DependencyNode startNode = start.solverModel;
            DependencyNode endNode = end.solverModel;
            int size = getMargin(orientation);
            if (isChainLink(orientation * 2) || isChainLink(orientation * 2 + 1)
                    || (orientation == 1 && baselineAnchor.target != null)) {
                continue;
            }
            if (start.target == null && end.target == null) {
                // Unconnected: only the end is linked, to the start at the widget's size; the
                // start node gets no link here.
                endNode.setTargetWithMargin(1, startNode, size);
            } else if (end.target == null) {
                // Start connected only. Example: left targets X's right at margin 8 and width is
                // 100, so left follows X's right at 8 and right follows left at 100.
                startNode.setTargetWithMargin(1, start.target.solverModel, start.margin);
                endNode.setTargetWithMargin(1, startNode, size);
            } else if (start.target == null) {
                // End connected only: the margin is negated because the end sits before its
                // target, and the start is placed the size back from the end. Example: right
                // margin 16 and width 100 give right = target - 16 and left = right - 100.
                endNode.setTargetWithMargin(1, end.target.solverModel, -end.margin);
                startNode.setTargetWithMargin(1, endNode, -size);
            } else if (dimensionBehaviours[orientation] == DimensionBehaviour.MATCH_CONSTRAINT) {
                // Both connected with a MATCH_CONSTRAINT size: linked only when
                // ConstraintHelper.isConnectionValid agrees; otherwise no node is linked and the
                // solver decides.
                if (ConstraintHelper.isConnectionValid(this, orientation)) {
                    startNode.setTargetWithMargin(3, start.target.solverModel, start.margin);
                    endNode.setTargetWithMargin(3, end.target.solverModel, -end.margin);
                    startNode.opposite = endNode;
                    endNode.opposite = startNode;
                }
            } else {
                // Both connected and the size is not MATCH_CONSTRAINT: each node takes a kind 2
                // link to its own target at its own margin, and the pair is tied through opposite.
                startNode.setTargetWithMargin(2, start.target.solverModel, start.margin);
                endNode.setTargetWithMargin(2, end.target.solverModel, end.margin);
                startNode.opposite = endNode;
                endNode.opposite = startNode;
            }
        }
    }

    /** Makes the solver variables of all the widget's sides. */
    public void applyToSolver(LinearSystem system) {
        for (ConstraintAnchor anchor : anchors) {
            // Includes the baseline anchor, so five variables per widget.
            system.createObjectVariable(anchor);
        }
    }

    /**
     * Adds the rows placing the widget's sides. An orientation whose position the layout fixed
     * (resolution 2) adds nothing; one whose nodes are resolved adds their values. The head of a
     * chain registers the chain with its layout, which places the chain's widgets. Otherwise a
     * side follows its target at its margin; with both sides connected, a MATCH_CONSTRAINT or
     * MATCH_PARENT widget fills the space between, and any other is placed in it at its bias. A
     * widget aligned on a baseline keeps its top at the same distance from the other's baseline.
     */
    public void addToSolver(LinearSystem system) {
        for (int orientation = 0; orientation < 2; orientation++) {
            if ((orientation == 0 ? horizontalResolution : verticalResolution) == 2) {
                continue;
            }
            ConstraintAnchor start = anchors[orientation * 2];
            ConstraintAnchor end = anchors[orientation * 2 + 1];
            // Both nodes must be resolved; with only one, the full rows below are used.
            if (start.solverModel.state == 1 && end.solverModel.state == 1) {
                start.solverModel.applyToSolver(system);
                end.solverModel.applyToSolver(system);
                continue;
            }
            if (isChainLink(orientation * 2) || isChainLink(orientation * 2 + 1)) {
                // Only the head of a chain, whose start side is no chain link, registers it, so
                // each chain is added once; the other members add nothing for this orientation.
                // With a parent that is not a WidgetLayoutContainer, the chain gets no rows from
                // here at all.
                if (!isChainLink(orientation * 2) && parent instanceof WidgetLayoutContainer) {
                    ((WidgetLayoutContainer) parent).addChain(this, orientation);
                }
                continue;
            }
            SolverVariable startVariable = system.createObjectVariable(start);
            SolverVariable endVariable = system.createObjectVariable(end);
            int size = getMargin(orientation);
            // Baseline alignment is checked before the vertical connections. Example: the other
            // widget's top solves to 100 with baselineOffset 30 and this baselineOffset is 20, so
            // this top is 110 and both baselines sit at 130.
            if (orientation == 1 && baselineAnchor.target != null) {
                ConstraintWidget aligned = baselineAnchor.target.owner;
                system.addConnection(startVariable, system.createObjectVariable(aligned.topAnchor),
                        aligned.baselineOffset - baselineOffset, 6);
            } else if (start.target == null && end.target == null) {
                system.addEquality(startVariable, orientation == 0 ? x : y);
            } else if (end.target == null) {
                // Start connected only; the final row below sets the end from the size.
                system.addConnection(startVariable, system.createObjectVariable(start.target), start.margin, 6);
            } else if (start.target == null) {
                system.addConnection(endVariable, system.createObjectVariable(end.target), -end.margin, 6);
                // The end-first case adds its own size row with a negative offset, so it skips the
                // shared row at the end.
                system.addConnection(startVariable, endVariable, -size, 6);
                continue;
            } else if (dimensionBehaviours[orientation] == DimensionBehaviour.MATCH_CONSTRAINT
                    || dimensionBehaviours[orientation] == DimensionBehaviour.MATCH_PARENT) {
                // The size is whatever space the two margins leave, so no size row is added.
                system.addConnection(startVariable, system.createObjectVariable(start.target), start.margin, 6);
                system.addConnection(endVariable, system.createObjectVariable(end.target), -end.margin, 6);
                continue;
            } else {
                // The end target's margin has the size added because the biased variable is the
                // start side, and the widget's own extent must also fit before the end target.
                system.addCentering(startVariable, system.createObjectVariable(start.target), start.margin,
                        system.createObjectVariable(end.target), end.margin + size,
                        orientation == 0 ? horizontalBias : verticalBias);
            }
            // Ties end to start at the size; reached by the baseline, unconnected, start-only and
            // centered cases.
            system.addConnection(endVariable, startVariable, size, 6);
        }
    }

    /** Takes the widget's position and size from the solved values of its sides. */
    public void updateFromSolver(LinearSystem system) {
        // Width and height come out as right minus left and bottom minus top, with no minimum
        // applied.
        setHorizontalDimension(system.getObjectVariableValue(leftAnchor), system.getObjectVariableValue(rightAnchor));
        setVerticalDimension(system.getObjectVariableValue(topAnchor), system.getObjectVariableValue(bottomAnchor));
    }

    /** Removes the widget's connections and returns it to its first state. */
    public void reset() {
        // Anchor resets drop this widget's own links but not links other widgets hold to these
        // anchors.
        for (ConstraintAnchor anchor : anchors) {
            anchor.reset();
        }
        parent = null;
        x = 0;
        y = 0;
        width = 0;
        height = 0;
        baselineOffset = 0;
        dimensionRatio = 0;
        horizontalBias = 0.5f;
        verticalBias = 0.5f;
        dimensionBehaviours[0] = DimensionBehaviour.FIXED;
        dimensionBehaviours[1] = DimensionBehaviour.FIXED;
        visibility = 0;
        minWidth = 0;
        minHeight = 0;
        horizontalResolution = 0;
        verticalResolution = 0;
        resolved = false;
        visited = false;
        // Leaves heightHint, the match-constraint settings, wrapWidth and wrapHeight, drawX and
        // drawY, and resolvable unchanged.
        added = false;
    }
}
