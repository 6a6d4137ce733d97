/*
 * Records the rule and predicate it refers to and whether it depends on context. evaluate always
 * returns false, so it consumes no symbol, while isNullable lets it be passed without input.
 * toString prints pred_2:0 for rule 2, predicate 0.
 */
package app.core;

/** Grammar element (type 4) for a semantic predicate of a rule; it matches no symbol itself. */
public final class PredicateElement extends BaseNode {
    public final int ruleIndex;
    public final int predIndex;
    public final boolean isCtxDependent;

    public PredicateElement(ViewNode target, int ruleIndex, int predIndex, boolean isCtxDependent) {
        super(target);
        this.ruleIndex = ruleIndex;
        this.predIndex = predIndex;
        this.isCtxDependent = isCtxDependent;
    }

    @Override
    public boolean evaluate(int symbol, int min, int max) {
        return false;
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @Override
    public String toString() {
        return "pred_" + ruleIndex + ":" + predIndex;
    }
}
