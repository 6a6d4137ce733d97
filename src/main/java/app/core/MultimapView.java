/*
 * Declares the three views a multimap exposes over its contents.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** The views of a multimap: its keys, its values and the map from each key to its values. */
public interface MultimapView {
    Set keySet();

    Collection values();

    Map asMap();
}
