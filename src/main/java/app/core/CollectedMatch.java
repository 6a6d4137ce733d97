/*
 * Rebuilds a matched JSON value from streaming events: pushCapture opens an object as a
 * LinkedHashMap, pushSplit opens an array as an ArrayList, appendString names the next member and
 * matchInput adds a leaf. containers and names are parallel stacks with the innermost first, and
 * closing the outermost level delivers the whole value.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Builds the object or array a path matched from the events that follow, as maps and lists, and
 * hands it to the callbacks when it ends; a callback's failure goes to the error handler.
 */
public class CollectedMatch extends PendingMatch {
    public final Collection<ValueCallback2> callbacks;
    public final MatchStateHolder state;
    public final CompiledPattern.ErrorHandler errorHandler;
    /**
     * The open containers, innermost first; names holds, at the same depth, the member name the
     * next value goes under.
     */
    public final LinkedList<Object> containers = new LinkedList<Object>();
    public final LinkedList<String> names = new LinkedList<String>();

    public CollectedMatch(Collection<ValueCallback2> callbacks, MatchStateHolder state, CompiledPattern.ErrorHandler errorHandler) {
        this.callbacks = callbacks;
        this.state = state;
        this.errorHandler = errorHandler;
    }

    @Override
    public boolean reset() {
        return false;
    }

    @Override
    public boolean close() {
        return false;
    }

    @Override
    public boolean pushCapture() {
        open(new LinkedHashMap<String, Object>());
        return true;
    }

    @Override
    public boolean appendString(String value) {
        // Needs an open container; a name set while an array is innermost is stored but never used
        // by add.
        names.set(0, value);
        return true;
    }

    @Override
    public boolean pushSplit() {
        open(new ArrayList<Object>());
        return true;
    }

    @Override
    public boolean matchInput(LazyValue value) {
        add(value.getValue());
        return true;
    }

    @Override
    public boolean popState() {
        return end();
    }

    @Override
    public boolean rollback() {
        return end();
    }

    public final void open(Object container) {
        if (!containers.isEmpty()) {
            // A nested container is attached to its parent under the current name before it is
            // pushed, so it appears in the result even if it stays empty.
            add(container);
        }
        containers.addFirst(container);
        names.addFirst(null);
    }

    public final void add(Object value) {
        Object container = containers.getFirst();
        if (container instanceof Map) {
            ((Map<String, Object>) container).put(names.getFirst(), value);
        } else {
            ((List<Object>) container).add(value);
        }
    }

    /** Closes the innermost container; when it was the matched value, delivers it and is done. */
    public final boolean end() {
        // For example, with {"a":[1]} the first end closes the list and returns true, and the
        // second closes the map and delivers it.
        Object value = containers.removeFirst();
        names.removeFirst();
        if (!containers.isEmpty()) {
            return true;
        }
        for (ValueCallback2 callback : callbacks) {
            try {
                callback.accept(value, state);
            } catch (Exception e) {
                // One failing callback does not stop the others from receiving the value.
                errorHandler.handle(e);
            }
        }
        return false;
    }
}
