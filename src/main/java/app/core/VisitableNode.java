/*
 * Node that wraps a TimelineItem and, when accepting a visitor, passes itself to visit and returns
 * the visitor's result.
 */
package app.core;

public class VisitableNode extends AbstractNode implements SeekMapContract {

    public VisitableNode(final TimelineItem tree) {
        super(tree);
    }

    @Override
    public <T> T accept(final Visitor<? extends T> visitor) {
        return visitor.visit(this);
    }
}
