/*
 * Holds scan info, its source, a boxed timestamp that may be null and an id in final fields.
 */
package app.core;

public final class ScanResult {
  public final ScanInfo info;
  public final ScanSource source;
  public final Long timestamp;
  public final String id;

  public ScanResult(ScanInfo info, ScanSource source, Long timestamp, String id) {
    this.info = info;
    this.source = source;
    this.timestamp = timestamp;
    this.id = id;
  }

 }
