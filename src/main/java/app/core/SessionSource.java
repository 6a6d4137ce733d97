/*
 * DataSourceFactory that builds a new DefaultHttpDataSource on each call, using the tag and the
 * player's connect and read timeouts.
 */
package app.core;

public final class SessionSource implements DataSourceFactory {
  public final ForkedPlayerAdapter player;
  public final String tag;
  public final boolean enabled;

  public SessionSource(ForkedPlayerAdapter player, String tag, boolean enabled) {
    this.player = player;
    this.tag = tag;
    this.enabled = enabled;
  }

  @Override
  public final DataSource2 createDataSource() {
    // The player goes in as the second argument only when enabled; otherwise null is passed there.
    return new DefaultHttpDataSource(tag, true == enabled ? player : null, player.config.connectTimeoutMillis, player.config.readTimeoutMillis, 0);
  }
}
