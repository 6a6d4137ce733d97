// Stand-in for the ads SDK's Dagger provider of a native ad session's session component.
package app.core;

/** Gives the session component it holds. */
public class SessionComponentSource implements Provider<SessionComponent> {
    public final SessionComponent value;

    public SessionComponentSource(SessionComponent value) {
        this.value = value;
    }

    @Override
    public SessionComponent get() {
        return value;
    }
}
