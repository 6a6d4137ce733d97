/*
 * Rule node of the parse tree that links up to its parent and keeps its children in order. Token
 * lookups scan the children on every call and keep those whose symbol type matches. accept hands
 * this node to the visitor's visitChildren.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** A grammar rule matched in a JSON path: its tokens and the rules inside it, in order. */
public class ParserContext implements ParseNode {
    public ParserContext parent;
    public int invokingState;
    public List<ParseNode> children = new ArrayList<ParseNode>();

    public ParserContext(ParserContext parent, int invokingState) {
        this.parent = parent;
        this.invokingState = invokingState;
    }

    /** The i-th token of the given type among the children, or null. */
    public TerminalNode getTerminal(int type, int i) {
        List<TerminalNode> terminals = getTerminals(type);
        // An index past the matches gives null instead of throwing; for example, i 2 with two
        // matching tokens returns null.
        return i < terminals.size() ? terminals.get(i) : null;
    }

    public List<TerminalNode> getTerminals(int type) {
        // A fresh list is built on each call, so changing it never alters children.
        List<TerminalNode> terminals = new ArrayList<TerminalNode>();
        for (ParseNode child : this.children) {
            if (child instanceof TerminalNode && ((TerminalNode) child).symbol.type == type) {
                terminals.add((TerminalNode) child);
            }
        }
        return terminals;
    }

    @Override
    public Object accept(ExpressionVisitorBase visitor) {
        return visitor.visitChildren(this);
    }
}
