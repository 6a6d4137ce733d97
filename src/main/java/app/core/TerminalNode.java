/*
 * A parse tree leaf pairing one path token with its parent context; getText reads the token's
 * text, and accept returns null without calling the visitor.
 */
package app.core;

/** A token in a JSON path's parse tree. */
public class TerminalNode implements ParseNode {
    public PathToken symbol;
    public ParserContext parent;

    public TerminalNode(PathToken symbol, ParserContext parent) {
        this.symbol = symbol;
        this.parent = parent;
    }

    public PathToken getSymbol() {
        return this.symbol;
    }

    public String getText() {
        return this.symbol.text;
    }

    @Override
    public Object accept(ExpressionVisitorBase visitor) {
        return null;
    }
}
