package app.core;

/**
 * An element for an action, identified by an action type and an action value.
 */
public final class ActionEvent extends GrammarElementBase {

    public final int actionType;
    public final int actionValue;

    /**
     * @param originViewNode The node passed to the base element.
     * @param actionType The action type.
     * @param actionValue The action value.
     * @param isImpureNode Not stored.
     */
    public ActionEvent(
            ViewNode originViewNode, int actionType, int actionValue, boolean isImpureNode) {
        // isImpureNode is not stored.
        super(originViewNode);
        this.actionType = actionType;
        this.actionValue = actionValue;
    }

    @Override
    public int getType() {
        // Fixed type code for this element.
        return 6;
    }

    @Override
    public boolean isNullable() {
        // This element always reports nullable, and evaluate never matches, whatever the
        // arguments.
        return true;
    }

    @Override
    public boolean evaluate(int tokenType, int minIndex, int puddleIndex) {
        return false;
    }

    @Override
    public String toString() {
        // Type 3 with value 7 gives action_3:7.
        return LogStrings.newBuilderWith("action_").append(actionType).append(":").append(actionValue).toString();
    }
}
