/*
 * Snapshot of precache progress values captured at construction. run turns them into a string map
 * with the event name "precacheProgress" and passes it, with the stored CachedStream, to
 * CachedStream.notifyPrecache. Byte counts and a report time are added only when the
 * REPORT_QOE_BYTES flag is on when run executes.
 */
package app.core;

import java.util.HashMap;

/**
 * Report precache progress snapshot stats
 */
public final class PrecacheProgressReporter implements Runnable {
  public final CachedStream reporter;
  public final String source;
  public final String cachedSource;
  public final long bufferedDurationMs;
  public final long totalDurationMs;
  public final long qoeLoadedBytes;
  public final long qoeCachedBytes;
  public final long totalBytes;
  public final boolean cacheReady;
  public final int playerCount;
  public final int playerPreparedCount;

  @Override
  public void run() {
    // Every value is stored as a decimal string; HashMap also accepts null source strings
    // unchanged.
    HashMap<String, String> options = new HashMap<>();
    options.put("event", "precacheProgress");
    options.put("src", source);
    options.put("cachedSrc", cachedSource);
    options.put("bufferedDuration", Long.toString(bufferedDurationMs));
    options.put("totalDuration", Long.toString(totalDurationMs));

    if (AppSettings2.instance.flagStore.get(Flags.REPORT_QOE_BYTES)) {
      options.put("qoeLoadedBytes", Long.toString(qoeLoadedBytes));
      options.put("qoeCachedBytes", Long.toString(qoeCachedBytes));
      options.put("totalBytes", Long.toString(totalBytes));
      // The report time is read when run executes, not when the snapshot was taken, so a deferred
      // run reports a later time.
      options.put("reportTime", Long.toString(AppComponents.instance.keyStore.wallClockMillis()));
    }

    // The boolean is encoded as "1" or "0".
    options.put("cacheReady", cacheReady ? "1" : "0");
    options.put("playerCount", Integer.toString(playerCount));
    options.put("playerPreparedCount", Integer.toString(playerPreparedCount));
    CachedStream.notifyPrecache(reporter, options);
  }

  public PrecacheProgressReporter(CachedStream reporter, String source, String cachedSource, long bufferedDurationMs, long totalDurationMs, long qoeLoadedBytes, long qoeCachedBytes, long totalBytes, boolean cacheReady, int playerCount, int playerPreparedCount) {
    this.reporter = reporter;
    this.source = source;
    this.cachedSource = cachedSource;
    this.bufferedDurationMs = bufferedDurationMs;
    this.totalDurationMs = totalDurationMs;
    this.qoeLoadedBytes = qoeLoadedBytes;
    this.qoeCachedBytes = qoeCachedBytes;
    this.totalBytes = totalBytes;
    this.cacheReady = cacheReady;
    this.playerCount = playerCount;
    this.playerPreparedCount = playerPreparedCount;
  }
}
