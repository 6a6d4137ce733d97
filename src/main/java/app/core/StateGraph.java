package app.core;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Represents a state graph for Finite State Automaton.
 */
public class StateGraph {
	/**
	 * Constructor allocates an empty LinkedHashMap that is not kept; only the lists, options and
	 * flags are set.
	 */
	public final List<ViewNode> states;
	public final List<TypeSelector> edges;
	public final List<Tag> tags;

	public final int flags;
	public final ParseOptions options;

	public MethodOwnerNode[] rules;
	public Resettable[] patterns;
	public CaptureGroup[] transitions;

	public int[] groupIndices;

	public StateGraph(final ParseOptions options, final int flags) {
		this.states = new ArrayList<ViewNode>();
		// allocated but never stored
		new LinkedHashMap<>();
		this.edges = new ArrayList<TypeSelector>();
		this.tags = new ArrayList<Tag>();
		this.options = options;
		this.flags = flags;
	}

	public int stateCount() {
		return this.edges.size();
	}

	/**
	 * A null node is still appended, so every later node's index stays equal to its list position.
	 * A non-null node gets this graph as owner and the list size before the add as its index.
	 */
	public void addState(final ViewNode node) {
		if (node != null) {
			node.owner = this;
			node.index = this.states.size();
		}
		this.states.add(node);
	}

	/**
	 * Get the epsilon-closure state set for specified node.
	 */
	public ValueRange epsilonClosure(final ViewNode state,
			final ChainNode calling) {
		// state.owner is read only when a calling chain is given; without one the walk gets null
		// in that slot. A fresh ValueRange, HashSet and BitSet are built for every call.
		final ClassGraphWalker walker = new ClassGraphWalker(this);
		final ValueRange closure = new ValueRange();
		walker.walk(state, null, calling != null ? MethodNode.create(
				state.owner, calling) : null, closure, new HashSet<>(),
				new BitSet(), true, true);
		return closure;
	}

	/**
	 * Collects the closure of the given state and, while it still contains -2,
	 * the closures of the states the calling chain returns to.
	 */
	public ValueRange matchPath(final int num, final ChainNode calling) {
		// Indices outside the states list are rejected before any closure is read.
		if (num < 0 || num >= this.states.size()) {
			throw new IllegalArgumentException("Invalid state number.");
		}

		final ViewNode state = this.states.get(num);
		ValueRange closure = this.getCachedClosure(state);
		// Without -2 the cached closure object itself is returned, not a copy, so callers that
		// change it change the cache.
		if (!closure.contains(-2)) {
			return closure;
		}

		// Results go into a new set so the unions below leave the cached closures unchanged.
		final ValueRange result = new ValueRange();
		result.addAll(closure);
		result.add(-2);

		// Walk to outer state until matching is found.
		ChainNode start = calling;
		// Each chain value is a state index whose first child must be a ReferenceNode, or the cast
		// throws. Stops at chain end, at a negative value, or when a return state's closure lacks
		// -2.
		while (start != null && start.value >= 0 && closure.contains(-2)) {
			final ViewNode calleeState = this.states.get(start.value);
			final RuleElement calleeNode = (RuleElement) calleeState
					.childAt(0);

			final ViewNode returnState = calleeNode.target;
			closure = this.getCachedClosure(returnState);
			result.addAll(closure);
			result.add(-2);
			start = start.next;
		}

		// If -2 remains after the chain is used up, -1 is also set in the result.
		if (closure.contains(-2)) {
			result.set(-1);
		}
		return result;
	}

	/**
	 * Get the e-closure for specified state, cached on the state.
	 */
	public ValueRange getCachedClosure(ViewNode state) {
		// Computed once per state and kept on it; every later call returns that same object.
		if (state.closure != null) {
			return state.closure;
		}

		state.closure = this.epsilonClosure(state, null);
		state.closure.setAccepting(true);
		return state.closure;
	}

	public TypeSelector getEdge(final int token) {
		if (!this.edges.isEmpty()) {
			// token is a list index; an out-of-range token throws, while an empty list gives null.
			return this.edges.get(token);
		}
		return null;
	}
}
