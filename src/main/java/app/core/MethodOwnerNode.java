/*
 * Marks rule stop states by reporting type code 7.
 */
package app.core;

/** The state at the end of a rule, where a prediction returns to the rule's caller. */
public final class MethodOwnerNode extends ViewNode {
    @Override
    public int getType() {
        return 7;
    }
}
