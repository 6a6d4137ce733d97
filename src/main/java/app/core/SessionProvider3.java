/*
 * Factory whose get pulls a fresh SessionData from sessionSource on every call and pairs it with
 * the direct executor in a new Binding.
 */
package app.core;

public final class SessionProvider3 implements Factory  {

    public final Provider2<SessionData> sessionSource;

    @Override
    public final Object get() {
        SessionData session = sessionSource.get();
        return new Binding(
                session,
                DirectExecutor.directExecutor);
    }

    public SessionProvider3(SignalsProvider2 signalsProvider, Provider2<SessionData> sessionSource) {
        this.sessionSource = sessionSource;
    }
}
