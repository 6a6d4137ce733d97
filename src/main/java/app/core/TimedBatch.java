package app.core;

import java.util.List;

/**
 * A batch timestamp together with a list of entries.
 */
public final class TimedBatch {
  public final long timestamp;
  public final List<CacheEntry2> items;

  public TimedBatch(long timestamp, List<CacheEntry2> items) {
    this.timestamp = timestamp;
    // The list is stored as passed, not copied, so callers share it.
    this.items = items;
  }

}
