/*
 * Holds a JSON path as a list of steps. resolve walks one concrete value forward step by step,
 * while matchFrom decides whether a key trail from the root is selected, backtracking over deep
 * scans. Builder assembles the steps, and build() derives keyed, key and position from them. Those
 * fields are therefore only correct after build() and go stale if steps is changed afterwards. The
 * nodes array is a separate growable stack for a streaming matcher, and index is its size.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A compiled JSON path: the root step followed by one step a path segment. A step picks children
 * by key or index through its selector and may keep only those its filter accepts; a step without
 * a selector is a deep scan ("..") that passes over any number of levels.
 */
public class ParseValue {
    public List<Step> steps = new ArrayList<Step>();
    /** Set by build(): keyed when no step is a deep scan; key is then the number of steps. */
    public boolean keyed;
    public int key;
    /** Set by build(): the number of steps that are not deep scans, the least depth a match has. */
    public int position;
    /**
     * The path as a stack of levels for the streaming matcher, the root first; index levels are in
     * use, and levels past it are kept for reuse. label names the path's callbacks, or is null.
     */
    public MatchNode[] nodes = {new MatchNode(MatchNode.Kind.ROOT)};
    /**
     * Starts at 1 because slot 0 already holds the root level.
     */
    public int index = 1;
    public String label;

    /** Puts a level on top of the stack. */
    public void push(MatchNode node) {
        // Doubles the array when it is full; for example, length 1 with index 1 grows to length 2
        // before the write.
        if (index == nodes.length) {
            nodes = Arrays.copyOf(nodes, nodes.length * 2);
        }
        nodes[index++] = node;
    }

    public MatchNode peek() {
        // Returns the top level without removing it; with only the root on the stack (index 1)
        // this is nodes[0].
        return nodes[index - 1];
    }

    /** One step of a path. */
    public static class Step {
        public PathSelector selector;
        public ObjectFilter filter;

        public void setSelector(PathSelector selector) {
            this.selector = selector;
        }
    }

    /** Builds a path step by step; create() opens the root step. */
    public static class Builder {
        public ParseValue value = new ParseValue();
        public Step current;

        public static Builder create() {
            Builder builder = new Builder();
            builder.nextStep();
            // The root step always uses RootPathSelector, so steps.get(0) is the root, and
            // matching skips it by starting at step 1.
            builder.current.setSelector(RootPathSelector.INSTANCE);
            return builder;
        }

        /** Opens a new step, which stays a deep scan until a selector is set on it. */
        public Builder nextStep() {
            this.current = new Step();
            this.value.steps.add(this.current);
            return this;
        }

        public ParseValue build() {
            // keyed starts true and turns false at the first step without a selector; position
            // counts the other steps. For root, a name, a deep scan and an index, this gives keyed
            // false, position 3 and key 4.
            this.value.keyed = true;
            this.value.position = 0;
            for (Step step : this.value.steps) {
                if (step.selector == null) {
                    this.value.keyed = false;
                } else {
                    this.value.position++;
                }
            }
            this.value.key = this.value.steps.size();
            return this.value;
        }
    }

    /**
     * Follows the path from the given value one step at a time, each selector taking the first
     * child it matches; null when a step finds nothing.
     */
    public Object resolve(Object value, SelectionContext context) {
        for (Step step : this.steps) {
            if (step.selector == null) {
                // resolve follows a single value per step and cannot branch over levels, so paths
                // with a deep scan have to go through matches instead.
                throw new IllegalStateException("A deep scan cannot be resolved");
            }
            value = step.selector.select(value, context);
            // A filter that rejects the selected child ends the walk with null; no other child is
            // tried.
            if (value == null || (step.filter != null && !step.filter.accept(value, context))) {
                return null;
            }
        }
        return value;
    }

    /** Resolves this (relative) path against a value with a streaming matcher's provider. */
    public Object evaluate(Object value, TaskFactory2 provider) {
        return resolve(value, provider);
    }

    /**
     * Whether the value at nodes[depth], reached from the root nodes[0] through keys[1..depth]
     * (String member names and Integer array indices), is one this path selects.
     */
    public boolean matches(List<Object> keys, List<Object> nodes, SelectionContext context) {
        // Starts at step 1 and level 1 because step 0 is the root, and keys.get(0) is never read.
        return matchFrom(1, 1, keys, nodes, context);
    }

    public final boolean matchFrom(int stepIndex, int level, List<Object> keys, List<Object> nodes, SelectionContext context) {
        if (stepIndex == this.steps.size()) {
            // Once every step is used, the trail matches only if every key was used too, so a mere
            // prefix of the trail does not count.
            return level == keys.size();
        }
        Step step = this.steps.get(stepIndex);
        if (step.selector == null) {
            // A deep scan skips zero or more levels before the next step has to match.
            for (int next = level; next <= keys.size(); next++) {
                // Example: for steps root, deep scan, name x and keys [_, a, b, x], next tries 1,
                // 2 and 3; at 3 the name step matches x and the call returns true.
                if (matchFrom(stepIndex + 1, next, keys, nodes, context)) {
                    return true;
                }
            }
            return false;
        }
        // Running out of keys before the steps end fails. The selector sees only the key at this
        // level, and the filter sees only the node at this level.
        if (level == keys.size() || !step.selector.matches(keys.get(level))) {
            return false;
        }
        if (step.filter != null && !step.filter.accept(nodes.get(level), context)) {
            return false;
        }
        return matchFrom(stepIndex + 1, level + 1, keys, nodes, context);
    }
}
