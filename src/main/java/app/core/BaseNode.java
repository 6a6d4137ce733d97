/*
 * Abstract grammar element built on a ViewNode and handed to GrammarElementBase.
 */
package app.core;

public abstract class BaseNode extends GrammarElementBase {
    public BaseNode(ViewNode viewNode) {
        super(viewNode);
    }
}
