/*
 * An anchor belongs to one widget and side, both fixed at construction, while target, margin,
 * strength and creator describe its current link and change through connect and reset. Each anchor
 * also owns one DependencyNode for direct resolution and may carry a SolverVariable for the linear
 * solve.
 */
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

    /** How firmly a connection holds. */
    public enum Strength {
        NONE, STRONG, WEAK
    }

    public final ConstraintWidget owner;
    public final Side side;
    /**
     * Another widget's anchor, or null when unconnected; isChainLink and the resolution code read
     * it.
     */
    public ConstraintAnchor target;
    /**
     * Never negative after connect, which clamps it; reset sets it to 0.
     */
    public int margin;
    public Strength strength = Strength.NONE;
    /** Who made the connection: 0 for the user, 2 for an automatic one. */
    public int connectionCreator;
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

    /** Removes the connection and clears the resolution node. */
    public void reset() {
        target = null;
        margin = 0;
        strength = Strength.STRONG;
        connectionCreator = 0;
        solverModel.reset();
    }

    /**
     * Connects this side to target at margin (negative margins count as 0); a null target
     * removes the connection. goneMargin, for a target that is gone, is not kept, and every
     * connection is made, so the result is always true whatever forceConnection says.
     */
    public boolean connect(ConstraintAnchor target, int margin, int goneMargin, Strength strength, int creator, boolean forceConnection) {
        // A null target clears margin to 0 and strength to NONE and records creator 2, whatever
        // the other arguments say.
        if (target == null) {
            this.target = null;
            this.margin = 0;
            this.strength = Strength.NONE;
            this.connectionCreator = 2;
            return true;
        }
        this.target = target;
        // Example: a margin of -8 is stored as 0, a margin of 12 as 12.
        this.margin = Math.max(margin, 0);
        this.strength = strength;
        this.connectionCreator = creator;
        return true;
    }
}
