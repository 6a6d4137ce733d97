/*
 * Pairs a ListenerSource with a HashMap of ListenerEntry values keyed by name, which starts empty;
 * the class is marked deprecated.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@Deprecated
@ParametersAreNonnullByDefault
public final class ListenerMap {
    public final Map<String, ListenerEntry> byName;
    public final ListenerSource source;

    public ListenerMap(ListenerSource source) {
        this.source = source;
        this.byName = new HashMap();
    }
}
