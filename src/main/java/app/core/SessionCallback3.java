/*
 * Keeps the owning SessionHolder's session in step with an async result: it stores and activates
 * the token on ready and clears it on failure.
 */
package app.core;

public final class SessionCallback3 implements AdCallback3 {
    public final SessionHolder owner;

    public SessionCallback3(SessionHolder sessionHolder) {
        this.owner = sessionHolder;
    }

    @Override
    public final void onFailure() {
        SessionHolder sessionHolder = this.owner;
        // Locks the same monitor as onReady, so a late failure cannot interleave with storing a
        // token.
        synchronized (sessionHolder) {
            sessionHolder.session = null;
        }
    }

    @Override
    public final void onReady(Object obj) {
        SessionToken sessionToken = (SessionToken) obj;
        SessionHolder sessionHolder = this.owner;
        // Activation happens inside the lock, so other code that synchronizes on the holder sees
        // the token only once it is active.
        synchronized (sessionHolder) {
            sessionHolder.session = sessionToken;
            sessionToken.activate();
        }
    }
}
