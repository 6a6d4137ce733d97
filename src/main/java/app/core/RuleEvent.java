/*
 * Holds one final Condition; the nested single-method interface can be given as a lambda.
 */
package app.core;

/**
 * An event an in-app message rule reacts to, with the condition that says whether it applies.
 */
public final class RuleEvent {
    /** Says whether the event's condition holds now. */
    public interface Condition {
        boolean isMet();
    }

    public final Condition condition;

    public RuleEvent(Condition condition) {
        this.condition = condition;
    }
}
