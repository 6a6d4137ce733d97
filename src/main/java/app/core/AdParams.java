/*
 * Bundles a snapshot of a LegacyExecutor's headers, copied into a new ConcurrentHashMap, with a
 * config store; both are fixed at construction.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public final class AdParams {
  public final ConcurrentHashMap<String, String> headers;

  public final SyncedConfigStore logger;

  public AdParams(LegacyExecutor source, SyncedConfigStore logger) {
    headers = new ConcurrentHashMap<>(source.headers);
    this.logger = logger;
  }
}
