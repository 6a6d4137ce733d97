// Stand-in for Firebase cloud messaging's request registry.
package app.core;

import java.util.HashMap;
import java.util.Map;

/** The requests still waiting for a reply, by request id. */
public final class TaskRegistry {
    public final Map<String, RpcCallback> pending = new HashMap<>();
}
