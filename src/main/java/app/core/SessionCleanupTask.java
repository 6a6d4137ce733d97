/*
 * Releases session resources. It expires every entry of the owner, drops each entry's session and
 * format, and clears the cache's extractor and input.
 */
package app.core;

public final class SessionCleanupTask implements Runnable {
    public final SessionHolder2 owner;


    public SessionCleanupTask(SessionHolder2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The owner must actually be a SessionState, or this cast throws ClassCastException.
        SessionState state = (SessionState) this.owner;
        for (SessionEntry entry : state.entries) {
            entry.expire(true);
            if (entry.session != null) {
                entry.session = null;
                entry.sessionFormat = null;
            }
        }
        SessionCache cache = state.cache;
        if (cache.extractor != null) {
            cache.extractor = null;
        }
        cache.input = null;
    }
}
