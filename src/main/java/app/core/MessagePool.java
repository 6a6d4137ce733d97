/*
 * Shared static list of recycled messages, created with room for 50.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** The shared pool of recycled {@link PooledMessage}s, at most 50. */
public final class MessagePool {
    public static final List<PooledMessage> pool = new ArrayList<>(50);
}
