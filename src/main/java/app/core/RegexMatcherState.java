/*
 * Mirrors a parser's events onto a stack of match nodes and reports where registered patterns
 * match. Each event first acts on the node at the top of the stack, then pushes or reuses a node,
 * and then forwards the same event to the pending MatchBuffer. pushMatches compares the stack with
 * the pattern's splits and its group table. With an input value, matching callbacks run at once;
 * without one, they are gathered into a CollectedMatch at the front of pending.queue. cnode is
 * null until reset assigns it, so reset must come first.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;

/**
 * The current state of a match on an underlying parser.
 */
public class RegexMatcherState implements MatcherOps, MatchStateHolder {

    public boolean closed = false;
    public CompiledPattern pattern;
    /**
     * The node stack: nodes holds the entries and index is the count in use. Entries above index
     * are kept after a pop so that later pushes can reuse them.
     */
    public PlaceholderAdapter cnode;
    /**
     * Receives every event after this class has handled it, and holds the queue of collected
     * matches.
     */
    public MatchBuffer pending = new MatchBuffer();

    public RegexMatcherState(CompiledPattern pattern) {
        this.pattern = pattern;
    }

    /**
     * Detaches the node array and drops the stack, so that every later event returns false. It
     * returns true even when the state is already closed.
     */
    @Override
    public boolean close() {
        this.pending.close();
        if(this.cnode != null) {
            this.cnode.nodes = null;
            this.cnode = null;
        }
        this.closed = true;
        return true;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public boolean appendString(String value) {
        if(isClosed()) return false;

        // Requires the top node to be a StringNode, as pushCapture leaves it; any other kind fails
        // the cast.
        StringNode snode = (StringNode)cnode.peek();
        snode.value = value;

        pending.appendString(value);
        return true;
    }

    @Override
    public boolean pushSplit() {
        if(isClosed()) return false;

        MatchNode node = this.cnode.peek();
        // node kinds are handled by their declaration order
        switch (node.kind().ordinal()) {
            // Kind 0 needs no work. Kind 1 looks for matches at the current depth. Kind 2 first
            // adds one to its CountNode and then looks for matches.
            case 0:
                break;
            case 1:
                pushMatches(null);
                break;
            case 2:
                incrementCount((CountNode) node);
                pushMatches(null);
                break;
            default:
                throw new IllegalStateException();
        }

        //reuse the node already in the next slot when possible
        ParseValue target = this.cnode;
        CountNode count;
        // A CountNode left above index by an earlier pop is reused, with count reset to -1 so that
        // one incrementCount brings it to 0.
        if(target.nodes.length > target.index && target.nodes[target.index] instanceof CountNode) {
            count = (CountNode)target.nodes[target.index++];
            count.count = -1;
        }
        else {
            count = new CountNode();
            target.push(count);
        }

        pending.pushSplit();
        return true;
    }

    @Override
    public boolean pushCapture() {
        if(isClosed()) return false;

        MatchNode node = this.cnode.peek();
        switch (node.kind().ordinal()) {
            case 0:
                break;
            case 1:
                pushMatches(null);
                break;
            case 2:
                incrementCount((CountNode) node);
                pushMatches(null);
                break;
            default:
                throw new IllegalStateException();
        }

        ParseValue target = this.cnode;
        StringNode snode;
        // Same reuse as in pushSplit: a leftover StringNode has its value cleared so appendString
        // can fill it fresh.
        if(target.nodes.length > target.index && target.nodes[target.index] instanceof StringNode) {
            snode = (StringNode)target.nodes[target.index++];
            snode.value = null;
        }
        else {
            snode = new StringNode(null);
            target.push(snode);
        }

        pending.pushCapture();
        return true;
    }

    @Override
    public boolean matchInput(LazyValue value) {
        if(isClosed()) return false;

        MatchNode node = this.cnode.peek();
        switch (node.kind().ordinal()) {
            case 0:
                break;
            case 1:
                // Only this event passes a value, so callbacks for this position run immediately
                // instead of being queued.
                pushMatches(value);
                break;
            case 2:
                incrementCount((CountNode) node);
                pushMatches(value);
                break;
            default:
                throw new IllegalStateException();
        }

        pending.matchInput(value);
        return true;
    }

    @Override
    public boolean popState() {
        if(isClosed()) return false;
        // Only the index moves back; the popped node stays in the array for reuse.
        cnode.index--;
        pending.popState();
        return true;
    }

    @Override
    public boolean reset() {
        // Starts a fresh stack and checks for matches at its starting depth; the closed flag is
        // left as it was.
        this.cnode = new PlaceholderAdapter();

        pushMatches(null);
        pending.reset();
        return true;
    }

    @Override
    public boolean rollback() {
        if(isClosed()) return false;
        cnode.index--;
        pending.rollback();
        return true;
    }

    public final void pushMatches(LazyValue value) {

        //an anchored pattern stops collecting once a match is queued
        if(this.pattern.anchored) {
            if(!this.pending.queue.isEmpty()) return;
        }

        //find all the matches
        CompiledPattern.Group[] groups = null;
        LinkedList<ValueCallback2> matches = null;
        Collection<ValueCallback2> output = null;

        int currentPos = this.cnode.index;
        for(CompiledPattern.Split split : this.pattern.splits) {
            // Splits are scanned in stored order, and the loop stops at the first one whose
            // position exceeds the stack index. For example, positions 1, 2, 5 at index 3 check
            // only the first two.
            if(split.position> currentPos) break;
            matches = collectMatches(split, value, matches);
            output = matches;
        }

        if(pattern.groupTable != null) {
            // The table is offset by minIndex. For example, minIndex 2 and maxIndex 4 at index 3
            // select groupTable[1]; an index outside that range uses no groups.
            int index = currentPos - pattern.minIndex;
            boolean hit = pattern.minIndex <= currentPos && currentPos <= pattern.maxIndex;

            if (hit) {
                groups = pattern.groupTable[index];
            }
        }

        if(groups != null) {
            for ( CompiledPattern.Group item : groups ) {
                matches = collectMatches(item, value, matches);
                output = matches;
            }
        }

        // output is non-null only when some group's callbacks were collected. A single callback is
        // wrapped as a singleton, and addFirst puts the newest match at the front of the queue.
        if(output != null) {
            PendingMatch pendingMatch = matches.size() == 1 ? new CollectedMatch(Collections.singleton(matches.getFirst()), this, this.pattern.errorHandler) :
                                        new CollectedMatch(output, this, this.pattern.errorHandler);

            pendingMatch.priority = this.pattern.priority;
            this.pending.queue.addFirst(pendingMatch);
        }
    }

    /**
     * Checks whether the group's nodes match the current position. On a match the group's
     * callbacks are run on the value, or collected when there is no value.
     *
     * @param group
     * @param value the current value that needs to be added
     * @param output the matches list to append to
     * @return the matches list, with this group's callbacks added when collected
     */
    public final LinkedList<ValueCallback2> collectMatches(CompiledPattern.Group group, LazyValue value, LinkedList<ValueCallback2> output) {
        LinkedList<ValueCallback2> matches = output;

        //check if we're alined
        final ParseValue expressionNodes = group.parse;
        final ParseValue parseNodes = this.cnode;
        int expressionNodeIndex = expressionNodes.index - 1;
        int parseNodeIndex = parseNodes.index - 1;

        //We call this to determine if we want to go into a loop or not
        boolean hasMatch = expressionNodes.nodes[expressionNodeIndex].matches(parseNodes.nodes[parseNodeIndex]);
        if(hasMatch) {
            //initialize loop variables
            expressionNodeIndex--;
            parseNodeIndex--;
            while (true) {
                //if we're at the end of the match tree, we can stop iterating
                if (expressionNodeIndex < 0) {
                    // The pattern must account for the whole stack: stack nodes left below it mean
                    // no match.
                    if(parseNodeIndex >= 0) {
                        hasMatch = false;
                    }

                    break;
                }

                //if we run out of tokens, then we didn't get a match
                if (parseNodeIndex < 0) {
                    hasMatch = false;
                    break;
                }

                MatchNode expression = expressionNodes.nodes[expressionNodeIndex--];
                MatchNode input = parseNodes.nodes[parseNodeIndex--];

                //Use a nested loop to handle scan
                if (expression.kind() == MatchNode.Kind.DEEP_SCAN) {
                    expression = expressionNodes.nodes[expressionNodeIndex--];
                    while (!expression.matches(input)) {
                        //we reached the end without finding the expected node
                        if (parseNodeIndex < 0) {
                            break;
                        }
                        else {
                            input = parseNodes.nodes[parseNodeIndex--];
                        }
                    }
                }
                else if (!expression.matches(input)) {
                    hasMatch = false;
                    break;
                }
            }
        }

        if(hasMatch) {
            if (value != null) {
                Object object = value.getValue();
                for ( ValueCallback2 action : group.callbacks ) {
                    // A callback may close this state, which stops the remaining callbacks. Each
                    // callback's exception goes to the pattern's error handler, so the rest still
                    // run.
                    if(closed) break;

                    try {
                        action.accept(object, this);
                    } catch (Exception e) {
                        this.pattern.errorHandler.handle(e);
                    }
                }
            }
            else {
                if(matches == null) matches = new LinkedList<>();
                // Labelled groups wrap each callback in a CallbackTask that carries the label and
                // the pattern; unlabelled groups add their callbacks as they are.
                if(group.parse.label != null) {
                    for(ValueCallback2 action : group.callbacks) {
                        matches.add(new CallbackTask(group.parse.label, action, this.pattern));
                    }
                }
                else {
                    Collections.addAll(matches, group.callbacks);
                }
            }
        }

        return matches;
    }

    public final void incrementCount(CountNode node) {
        node.count++;
    }
}
