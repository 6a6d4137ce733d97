/*
 * Levels are compared by kind alone, so an OBJECT path level matches every OBJECT position,
 * whatever member it stands for.
 */
package app.core;

/** One level of a JSON path or of a position in a streamed document: the root, a deep scan, a member or an element. */
public class MatchNode {
    /** The kinds of level, in the order the matcher switches on them. */
    public enum Kind {
        ROOT, OBJECT, ARRAY, DEEP_SCAN
    }

    public final Kind kind;

    public MatchNode(Kind kind) {
        this.kind = kind;
    }

    public Kind kind() {
        return kind;
    }

    /** Whether this path level takes the given level of a position. */
    public boolean matches(MatchNode node) {
        return node.kind() == kind;
    }
}
