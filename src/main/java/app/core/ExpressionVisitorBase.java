/*
 * Base visitor for the path parser's tree: every visitX method defaults to visiting all children
 * in order. A subclass overrides only the contexts it handles and still reaches nested rules
 * through these defaults. Every default returns null, so results travel through the subclass's own
 * state rather than return values.
 */
package app.core;

/**
 * Walks a JSON path's parse tree: each visit method visits the rules inside its context; subclasses
 * override the ones they act on.
 */
public class ExpressionVisitorBase {

    /** Visits the rule contexts among the children, in order. */
    public Object visitChildren(ParserContext ctx) {
        // Each child's accept calls back into this visitor, so a subclass's overrides are reached
        // for nested contexts too. The children's results are discarded.
        for (ParseNode child : ctx.children) {
            child.accept(this);
        }
        return null;
    }

    /**
     * The cast of visitChildren's null to Void always succeeds.
     */
    public Void visitEmpty(PathParser.EmptyContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitSimple(PathParser.SimpleContext ctx) {
        return (Void) visitChildren(ctx);
    }

    /**
     * An override that does not call visitChildren stops the walk below that context, so its
     * operands are never visited unless the override visits them itself.
     */
    public Void visitComparison(PathParser.ComparisonContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitSearch(PathParser.SearchContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitNumber(PathParser.NumberContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitString(PathParser.StringContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitNegation(PathParser.NegationContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitExists(PathParser.ExistsContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitNameList(PathParser.NameListContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitChild(PathParser.ChildContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitIndex(PathParser.IndexContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitSlice(PathParser.SliceContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitFilterRoot(PathParser.FilterRootContext ctx) {
        return (Void) visitChildren(ctx);
    }

    /**
     * The defaults impose no order beyond the children list, so an override that needs an operand
     * handled first must visit it explicitly.
     */
    public Void visitExpression(PathParser.ExpressionContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitArray(PathParser.ArrayContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitContinue(PathParser.ContinueContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitBlock(PathParser.BlockContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitConst(PathParser.ConstContext ctx) {
        return (Void) visitChildren(ctx);
    }

    public Void visitSwitch(PathParser.SwitchContext ctx) {
        return (Void) visitChildren(ctx);
    }
}
