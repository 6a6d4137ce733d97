/*
 * Grammar element that matches nothing yet counts as nullable: evaluate always answers false,
 * isNullable always answers true, and getType reports 1.
 */
package app.core;

public final class EpsilonNode extends GrammarElementBase {
    public final int depth;

    public EpsilonNode(ViewNode viewNode, int i) {
        super(viewNode);
        this.depth = i;
    }

    @Override
    public boolean evaluate(int i, int i2, int i3) {
        return false;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @Override
    public String toString() {
        return "epsilon";
    }

    public EpsilonNode(ViewNode viewNode) {
        super(viewNode);
        // A node built without an explicit depth records -1.
        this.depth = -1;
    }
}
