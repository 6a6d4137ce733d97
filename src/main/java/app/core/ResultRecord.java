/*
 * Immutable record pairing a request with a from-cache flag and two long time values, a timestamp
 * and a duration.
 */
package app.core;

public final class ResultRecord {
  public final PlaybackParameters request;
  public final boolean fromCache;
  public final long timestampMillis;
  public final long durationMillis;
  
  public ResultRecord(PlaybackParameters request, boolean fromCache, long timestampMillis,
               long durationMillis) {
    this.request = request;
    this.fromCache = fromCache;
    this.timestampMillis = timestampMillis;
    this.durationMillis = durationMillis;
  }
}
