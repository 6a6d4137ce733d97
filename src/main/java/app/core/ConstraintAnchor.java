package app.core;

/**
 * One side of a layout widget, which may be connected to a side (target) of another widget at a
 * margin.
 */
public class ConstraintAnchor {
    /** The sides a widget has. */
    public enum Side {
        LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER
    }

    public final ConstraintWidget owner;
    public final Side side;
    public ConstraintAnchor target;
    public int margin;
    /** The variable standing for this side's position in the linear system; null until made. */
    public SolverVariable solverVariable;
    /** The node that resolves this side's position directly from its target's. */
    public final DependencyNode solverModel = new DependencyNode(this);

    public ConstraintAnchor(ConstraintWidget owner, Side side) {
        this.owner = owner;
        this.side = side;
    }

    public int getMargin() {
        return margin;
    }
}
