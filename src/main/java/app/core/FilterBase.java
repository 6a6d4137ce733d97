/*
 * Holds child filters in an ordered, initially empty list that subclasses combine.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** A streaming path filter made of other filters. */
public abstract class FilterBase implements FilterNode {
    public List<FilterNode> filters = new ArrayList<FilterNode>();
}
