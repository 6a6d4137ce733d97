/*
 * Ties a parse-tree leaf to its token and reports that token as its type info.
 */
package app.core;

/**
 * A leaf of a parse tree that holds one token; subclasses say how a visitor visits it.
 */
public abstract class AbstractNode implements TypedChild, Visitable {
    public final TimelineItem symbol;

    public AbstractNode(TimelineItem symbol) {
        this.symbol = symbol;
    }

    @Override
    public TimelineItem getTypeInfo() {
        return symbol;
    }
}
