/*
 * matches only another StringNode with an equal value; a null value never matches, not even
 * another null.
 */
package app.core;

/** A member of an object, by name; a position's member has no name until it is read. */
public class StringNode extends MatchNode {
    public String value;

    public StringNode(String value) {
        super(Kind.OBJECT);
        this.value = value;
    }

    @Override
    public boolean matches(MatchNode node) {
        return node instanceof StringNode && value != null && value.equals(((StringNode) node).value);
    }
}
