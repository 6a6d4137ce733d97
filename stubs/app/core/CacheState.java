// Stand-in for the ads SDK's ad cache state.
package app.core;

import java.util.HashSet;
import java.util.Set;

/** The keys whose entries are still being cached. */
public class CacheState {
    public final Set<String> pendingKeys = new HashSet<>();
}
