/*
 * Grammar element that matches any symbol whose integer value lies in the inclusive range from min
 * to max. It reports that range as its predicate set and prints it as two quoted code points.
 */
package app.core;

public final class CharRangeNode extends GrammarElementBase {
    public final int min;
    public final int max;

    public CharRangeNode(ViewNode viewNode, int min, int max) {
        super(viewNode);
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean evaluate(int state, int unused1, int unused2) {
        // Both bounds are inclusive: with min 97 and max 122, the values 97 and 122 pass and 123
        // fails.
        return state >= min && state <= max;
    }

    @Override
    public ValueRange getPredicate() {
        return ValueRange.of(this.min, this.max);
    }

    @Override
    public String toString() {
        int from = this.min;
        int to = this.max;
        StringBuilder builder = new StringBuilder("'");
        builder.appendCodePoint(from);
        builder.append("'..'");
        builder.appendCodePoint(to);
        builder.append("'");
        return builder.toString();
    }

    @Override
    public int getType() {
        return 2;
    }
}
