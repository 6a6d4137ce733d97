package app.core;

import java.util.HashMap;
import java.util.Map;

public class Interner {
    public final Map<MethodNode, MethodNode> canonicals = new HashMap();

    /**
     * Returns the first stored node equal to this one. EMPTY is returned as is and never
     * stored.
     */
    public MethodNode intern(MethodNode node) {
        if (node == MethodNode.EMPTY) {
            return node;
        }
        MethodNode existing = this.canonicals.get(node);
        if (existing != null) {
            return existing;
        }
        this.canonicals.put(node, node);
        return node;
    }
}
