/*
 * Creates a new CacheDataSource on each call. It wraps a fresh source from the inner factory with
 * the adapter's context, cache key and source flags, and also passes the adapter and a new
 * PlaybackControl for it.
 */
package app.core;

public final class RequestFactory implements DataSourceFactory {
  public final ForkedPlayerAdapter adapter;
  public final DataSourceFactory source;

  @Override
  public final DataSource2 createDataSource() {
    ForkedPlayerAdapter playerAdapter = this.adapter;
    DataSourceFactory source = this.source;
    return new CacheDataSource(playerAdapter.context, source.createDataSource(), playerAdapter.cacheKey, playerAdapter.sourceFlags, playerAdapter, new PlaybackControl(playerAdapter));
  }

  public RequestFactory(ForkedPlayerAdapter adapter, DataSourceFactory source) {
    this.adapter = adapter;
    this.source = source;
  }
}
