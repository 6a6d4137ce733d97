/*
 * A tree node that keeps its children in insertion order and looks them up by position, or by the
 * type number each TypedChild reports through getTypeInfo(). Lookups on a node without children,
 * or with an out-of-range index, give null or an empty list and do not throw.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParseTreeContext extends ChainNode {
	/**
	 * Child nodes of this context; null until the first child is added.
	 */
	public List<Child> children;

	public TimelineItem firstDeviceSlot;
	public TimelineItem secondDeviceSlot;

	public ParseTreeContext() {
	}

	public ParseTreeContext(ParseTreeContext parent, int invokingStateNumber) {
		super(parent, invokingStateNumber);
	}

	/**
	 * The result list is allocated only at the first match, so a call with no matches returns the
	 * immutable Collections.emptyList().
	 */
	public List<TypedChild> getChildrenOfType(int type) {
		if (children == null) {
			return Collections.emptyList();
		}

		List<TypedChild> result = null;
		for (Child child : children) {
			if (child instanceof TypedChild) {
				TypedChild typedChild = (TypedChild) child;
				if (typedChild.getTypeInfo().getType() == type) {
					if (result == null) {
						result = new ArrayList<TypedChild>();
					}

					result.add(typedChild);
				}
			}
		}

		if (result == null) {
			return Collections.emptyList();
		}

		return result;
	}

	/**
	 * i counts only matching children, while the size check counts all of them, so it is only a
	 * quick bound. With children of types 5, 7 and 5, getChildOfType(5, 1) skips the 7 and returns
	 * the third child.
	 */
	public TypedChild getChildOfType(int type, int i) {
		if (children == null || i < 0 || i >= children.size()) return null;

		int j = -1; // index among the children of the requested type
		for (Child o : children) {
			if ( o instanceof TypedChild ) {
				TypedChild tnode = (TypedChild) o;
				if ( tnode.getTypeInfo().getType()==type ) {
					++j;
					if ( j==i ) {
						return tnode;
					}
				}
			}
		}

		return null;
	}

	@Override
	public int getChildCount() {
		return children != null ? children.size() : 0;
	}

	/**
	 * Creates the list on first use and keeps duplicates; it returns its argument so the call can
	 * be chained.
	 */
	public <T extends Child> T addChild(T t) {
		if (children == null) {
			children = new ArrayList<Child>();
		}
		children.add(t);
		return t;
	}

	@Override
	public Child getChild(int i) {
		if (children == null || i < 0 || i >= children.size()) return null;
		return children.get(i);
	}
}
