package app.core;

import java.util.List;

/**
 * A repeated string field that can no longer be changed; a writable copy is made before adding.
 */
public interface ReadOnlyStringList extends List<String> {
}
