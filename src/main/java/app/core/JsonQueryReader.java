/*
 * Runs path queries over a parsed tree by a depth-first walk. collect parses the text once and
 * starts the walk at the root, whose key is null. walk keeps the parallel keys and nodes lists as
 * the chain from the root to the current value, so a path can match against the whole chain. A
 * value is taken once even when several paths match it, and the walk stops after limit values.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Queries JSON text with compiled JSON paths (ExpressionParser.parse): the engine reads the text,
 * every value is checked against the paths in document order, and the mapper turns the selected
 * values into the asked type.
 */
public class JsonQueryReader {
    /**
     * Both fields are public and not final, so they can be replaced between calls.
     */
    public JsonEngines engine;
    public JsonMappers mapper;

    public JsonQueryReader(JsonEngines engine, JsonMappers mapper) {
        this.engine = engine;
        this.mapper = mapper;
    }

    /** The first value any of the paths selects, in document order, or null when none does. */
    public <T> T read(String json, Class<T> type, ParseValue... paths) {
        List<Object> found = collect(json, paths, 1);
        // A limit of 1 stops the walk at the first match, so the rest of the tree is not visited.
        return found.isEmpty() ? null : this.mapper.cast(found.get(0), type);
    }

    /** Every value the paths select, in document order; empty when none does. */
    public <T> Collection<T> readList(String json, Class<T> type, ParseValue... paths) {
        List<T> values = new ArrayList<T>();
        // Integer.MAX_VALUE lets the walk visit every value.
        for (Object value : collect(json, paths, Integer.MAX_VALUE)) {
            values.add(this.mapper.cast(value, type));
        }
        return values;
    }

    public final List<Object> collect(String json, ParseValue[] paths, int limit) {
        List<Object> found = new ArrayList<Object>();
        List<Object> keys = new ArrayList<Object>();
        List<Object> nodes = new ArrayList<Object>();
        // The root gets a null key, which keeps keys and nodes the same length.
        keys.add(null);
        nodes.add(this.engine.parse(json));
        walk(keys, nodes, paths, found, limit);
        return found;
    }

    /** Checks the value at the end of nodes, then the values inside it, until limit are found. */
    public final void walk(List<Object> keys, List<Object> nodes, ParseValue[] paths, List<Object> found, int limit) {
        Object node = nodes.get(nodes.size() - 1);
        for (ParseValue path : paths) {
            // One matching path is enough; break keeps the same node from being added twice.
            if (path.matches(keys, nodes, this.mapper)) {
                // A node is added before its children, so a parent comes before its members in the
                // result.
                found.add(node);
                break;
            }
        }
        for (Object key : this.mapper.keys(node)) {
            // The limit is checked only before going down into a child; once it is reached, the
            // children of the last node added are skipped.
            if (found.size() >= limit) {
                return;
            }
            keys.add(key);
            nodes.add(this.mapper.get(node, key));
            walk(keys, nodes, paths, found, limit);
            // Popping both lists restores the chain for the next sibling.
            keys.remove(keys.size() - 1);
            nodes.remove(nodes.size() - 1);
        }
    }
}
