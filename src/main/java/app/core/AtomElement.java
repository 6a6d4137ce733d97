/*
 * Matches exactly one symbol, label, so its predicate is the single-value range [label, label].
 * For example, label 65 accepts symbol 65 and nothing else.
 */
package app.core;

/** Grammar element (type 5) that matches one token type or code point, its label. */
public final class AtomElement extends GrammarElementBase {
    public final int label;

    public AtomElement(ViewNode target, int label) {
        super(target);
        this.label = label;
    }

    @Override
    public boolean evaluate(int symbol, int min, int max) {
        // The min and max bounds play no part; only equality with label counts.
        return symbol == label;
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public ValueRange getPredicate() {
        return ValueRange.of(label, label);
    }

    @Override
    public String toString() {
        return String.valueOf(label);
    }
}
