/*
 * Assembles a tree of object filters, using a stack of open groups to decide where each appended
 * filter goes.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Deque;

public class ChainBuilder
{
    public Deque<FilterGroup> stack;
    public ObjectFilter root;
    /**
     * With no open group, the filter replaces root. Otherwise it joins the group on top of the
     * stack. Returns this so calls can be chained.
     */
    public ChainBuilder append(final ObjectFilter filter) {
        if (this.stack.isEmpty()) {
            this.root = filter;
        }
        else {
            this.stack.peek().filters.add(filter);
        }
        return this;
    }

    public ChainBuilder() {
        super();
        this.stack = new ArrayDeque<FilterGroup>();
    }
}
