/*
 * Each get call fetches a Session and pairs it in a new Binding with the shared
 * DirectExecutor.inlineExecutor.
 */
package app.core;

public final class SessionProvider2 implements Factory {
  public final Provider<Session> sessionProvider;

  @Override
  public final Object get() {
    Session session = sessionProvider.get();
    return new Binding<>(session, DirectExecutor.inlineExecutor);
  }

  public SessionProvider2(SessionModule module, Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }
}
