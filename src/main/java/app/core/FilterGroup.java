/*
 * Groups object filters in an ordered list, and subclasses decide how the children's results
 * combine.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** A filter made of other filters ("&&", "||", "!"); it has no relative path of its own. */
public abstract class FilterGroup extends ObjectFilter {
    public List<ObjectFilter> filters = new ArrayList<ObjectFilter>();

    /**
     * A group has no relative path of its own, so null is passed up.
     */
    public FilterGroup() {
        super(null);
    }
}
