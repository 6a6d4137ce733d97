package app.core;

public final class SessionCleanupTask implements Runnable {
    public final SessionHolder owner;


    public SessionCleanupTask(SessionHolder owner) {
        this.owner = owner;
    }

    /**
     * Expires every entry and drops cached results, then clears the cache's session and owner
     * links.
     */
    @Override
    public final void run() {
        // The owner must be a SessionState, or the cast throws.
        SessionState state = (SessionState) this.owner;
        for (SessionEntry entry : state.entries) {
            entry.expire(true);
            if (entry.cachedResult != null) {
                entry.cachedResult = null;
                entry.cachedData = null;
            }
        }
        SessionCache cache = state.cache;
        if (cache.activeSession != null) {
            cache.activeSession = null;
        }
        cache.lastOwner = null;
    }
}
