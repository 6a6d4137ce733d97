/*
 * Each created source is an HTTP data source that carries the stored user agent and takes its
 * connect timeout, read timeout and socket buffer size from the session's config. It is then
 * recorded in the session's list of weak references, so the session can reach live sources without
 * keeping them from being collected.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Creates data sources for a {@link ForkedPlayerAdapter} and keeps weak references to them.
 */
public final class SessionFactory5 implements DataSourceFactory {

  public final ForkedPlayerAdapter session;
  public final String name;
  public final boolean useSession;

  public SessionFactory5(
      ForkedPlayerAdapter session, String userAgent, boolean useSession) {
    this.session = session;
    this.name = userAgent;
    this.useSession = useSession;
  }

  @Override
  public final DataSource2 createDataSource() {
    ForkedPlayerAdapter session = this.session;
    String name = this.name;
    boolean useSession = this.useSession;
    // Throws NullPointerException here, not at construction, if the session is null.
    Objects.requireNonNull(session);
    // The session is passed as the source's listener only when useSession is true; otherwise null
    // is passed.
    ForkedPlayerAdapter listener = true != useSession ? null : session;
    PlayerOptions config = session.config;
    DefaultHttpDataSource dataSource = new DefaultHttpDataSource(
            name,
            listener,
            config.connectTimeoutMillis,
            config.readTimeoutMillis,
            config.socketReceiveBufferSize);
    session.trackedSockets.add(new WeakReference<>(dataSource));
    return dataSource;
  }
}
