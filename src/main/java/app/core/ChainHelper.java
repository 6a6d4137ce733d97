/*
 * Snapshots a widget at construction: its position and size, plus one Connection per anchor in the
 * widget's anchor order, each holding that anchor's target, margin, strength and creator.
 */
package app.core;

import java.util.ArrayList;

/**
 * The position, size and connections of a widget, saved while a nested layout lays itself out at
 * the origin, to be put back afterwards.
 */
public class ChainHelper {
    public int x;
    public int y;
    public int width;
    public int height;
    public ArrayList<Connection> connections = new ArrayList<>();

    /** One side's connection: its target, margin, strength and creator. */
    public static class Connection {
        public ConstraintAnchor anchor;
        public ConstraintAnchor target;
        public int margin;
        public ConstraintAnchor.Strength strength;
        public int creator;

        /**
         * Copies the values when built, so later changes to the anchor don't reach it. anchor and
         * target stay references to the same anchor objects, and target is null for an unconnected
         * side.
         */
        public Connection(ConstraintAnchor anchor) {
            this.anchor = anchor;
            this.target = anchor.target;
            this.margin = anchor.getMargin();
            this.strength = anchor.strength;
            this.creator = anchor.connectionCreator;
        }
    }

    public ChainHelper(ConstraintWidget widget) {
        x = widget.x;
        y = widget.y;
        width = widget.getWidth();
        height = widget.getHeight();
        for (ConstraintAnchor anchor : widget.anchors) {
            connections.add(new Connection(anchor));
        }
    }
}
