/*
 * Every event is passed to each queued PendingMatch in queue order; a match that answers false is
 * removed in the same pass, so it gets no later events. The buffer itself always answers true and
 * so never asks to be dropped. reset and close both empty the queue without telling the pending
 * matches.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedList;

/** Hands each event of a streamed document to the pending matches, dropping those that are done. */
public class MatchBuffer implements MatcherOps {
    /**
     * Matches are added from outside; queue order is the order in which each event reaches them.
     */
    public final LinkedList<PendingMatch> queue = new LinkedList<PendingMatch>();

    @Override
    public boolean reset() {
        queue.clear();
        return true;
    }

    @Override
    public boolean close() {
        queue.clear();
        return true;
    }

    @Override
    public boolean pushCapture() {
        for (Iterator<PendingMatch> it = queue.iterator(); it.hasNext(); ) {
            if (!it.next().pushCapture()) {
                // Removal goes through the iterator, which a LinkedList allows during traversal
                // without a ConcurrentModificationException.
                it.remove();
            }
        }
        return true;
    }

    @Override
    public boolean appendString(String value) {
        for (Iterator<PendingMatch> it = queue.iterator(); it.hasNext(); ) {
            if (!it.next().appendString(value)) {
                it.remove();
            }
        }
        return true;
    }

    @Override
    public boolean pushSplit() {
        for (Iterator<PendingMatch> it = queue.iterator(); it.hasNext(); ) {
            if (!it.next().pushSplit()) {
                it.remove();
            }
        }
        return true;
    }

    @Override
    public boolean matchInput(LazyValue value) {
        for (Iterator<PendingMatch> it = queue.iterator(); it.hasNext(); ) {
            if (!it.next().matchInput(value)) {
                it.remove();
            }
        }
        return true;
    }

    @Override
    public boolean popState() {
        for (Iterator<PendingMatch> it = queue.iterator(); it.hasNext(); ) {
            if (!it.next().popState()) {
                it.remove();
            }
        }
        return true;
    }

    @Override
    public boolean rollback() {
        for (Iterator<PendingMatch> it = queue.iterator(); it.hasNext(); ) {
            if (!it.next().rollback()) {
                it.remove();
            }
        }
        return true;
    }
}
