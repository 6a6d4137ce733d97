/*
 * A grammar transition that enters a rule without reading input. It keeps the rule's start state
 * as target, plus the resume state, rule index and precedence.
 */
package app.core;

/**
 * Grammar element (type 3) that enters a rule: target is the rule's start state, followState the
 * state to go on from when the rule returns. It matches no symbol itself.
 */
public final class RuleElement extends GrammarElementBase {
    public final int ruleIndex;
    public final int precedence;
    public final ViewNode followState;

    public RuleElement(ViewNode ruleStart, int ruleIndex, int precedence, ViewNode followState) {
        super(ruleStart);
        this.ruleIndex = ruleIndex;
        this.precedence = precedence;
        this.followState = followState;
    }

    @Override
    public boolean evaluate(int symbol, int min, int max) {
        // Returns false for every symbol and range, so no input is matched here.
        return false;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public boolean isNullable() {
        // Entering a rule consumes no symbol, so the element is nullable.
        return true;
    }
}
