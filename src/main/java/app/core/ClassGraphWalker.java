/*
 * Collects into out the symbol values that can come next when walking a StateGraph from a node. It
 * follows rule references by pushing a return state onto a MethodNode context and pops that
 * context at MethodOwnerNode nodes. visited dedupes node and context pairs so each pair is
 * expanded once. path marks rule targets currently being entered, so a recursive reference is not
 * followed again. Marker values are added as well: -2 when the end node or an owner node is
 * reached with no context, and -1 when the context is abstract and anywhere is set.
 */
package app.core;

import java.util.BitSet;
import java.util.Set;

public class ClassGraphWalker {
    public final StateGraph graph;

    public ClassGraphWalker(StateGraph graph) {
        this.graph = graph;
    }

    public void walk(ViewNode target, ViewNode end, MethodNode method, ValueRange out, Set<Node2> visited, BitSet path, boolean within, boolean anywhere) {
        // If this node and context pair was already added, the call returns at once, which also
        // breaks cycles.
        if (visited.add(new Node2(target, 0, method))) {
            if (target == end) {
                if (method == null) {
                    out.add(-2);
                    return;
                }

                if (method.isAbstract() && anywhere) {
                    out.add(-1);
                    return;
                }
            }

            if (target instanceof MethodOwnerNode) {
                if (method == null) {
                    out.add(-2);
                    return;
                }

                if (method.isAbstract() && anywhere) {
                    out.add(-1);
                    return;
                }

                // A non-empty context is popped: each child context continues at the state that
                // graph.states gives for repeatCount(i). The owner's path bit is cleared for that
                // walk and restored afterwards, so the caller sees an unchanged path.
                if (method != MethodNode.EMPTY) {
                    boolean wasVisited = path.get(target.index);
                    try {
                        path.clear(target.index);

                        for(int i = 0; i < method.childCount(); ++i) {
                            this.walk(this.graph.states.get(method.repeatCount(i)), end, method.child(i), out, visited, path, within, anywhere);
                        }
                    } finally {
                        if (wasVisited) {
                            path.set(target.index);
                        }
                    }

                    return;
                }
            }

            int childCount = target.childCount();

            for(int i = 0; i < childCount; ++i) {
                GrammarElementBase child = target.childAt(i);
                if (child.getClass() == RuleElement.class) {
                    RuleElement referenceNode = (RuleElement)child;
                    // A reference whose target is already on path is skipped, which stops endless
                    // descent through recursion.
                    if (!path.get(referenceNode.target.index)) {
                        // The follow state is pushed onto the context, so the walk returns there
                        // when it reaches the owner node of the target rule.
                        BoundedRepeat nextMethod = BoundedRepeat.of(method, referenceNode.followState.index);

                        try {
                            path.set(referenceNode.target.index);
                            this.walk(child.target, end, nextMethod, out, visited, path, within, anywhere);
                        } finally {
                            path.clear(referenceNode.target.index);
                        }
                    }
                } else if (child instanceof BaseNode) {
                    // within decides whether a BaseNode child is walked through or recorded as the
                    // value 0.
                    if (within) {
                        this.walk(child.target, end, method, out, visited, path, within, anywhere);
                    } else {
                        out.add(0);
                    }
                } else if (child.isNullable()) {
                    this.walk(child.target, end, method, out, visited, path, within, anywhere);
                } else if (child.getClass() == DotSymbol.class) {
                    // Any value from 1 to graph.flags may follow.
                    out.addAll(ValueRange.of(1, this.graph.flags));
                } else {
                    ValueRange childRange = child.getPredicate();
                    if (childRange != null) {
                        // An ExcludingRange contributes the complement of its predicate within 1
                        // to graph.flags. For example, with flags 5 and predicate {2,3}, the
                        // values 1, 4 and 5 are added. An empty predicate gives the whole range,
                        // and an empty range from 1 to flags gives nothing.
                        if (child instanceof ExcludingRange) {
                            ValueRange ngre = ValueRange.of(1, this.graph.flags);
                            if (ngre.isEmpty()) {
                                childRange = null;
                            } else if (childRange.isEmpty()) {
                                childRange = new ValueRange();
                                childRange.addAll(ngre);
                            } else {
                                ValueRange complement = new ValueRange();
                                for (int v = 1; v <= this.graph.flags; ++v) {
                                    if (ValueRange.intersect(ValueRange.of(v, v), childRange).isEmpty()) {
                                        complement.add(v);
                                    }
                                }
                                childRange = complement;
                            }
                        }

                        out.addAll(childRange);
                    }
                }
            }

        }
    }
}
