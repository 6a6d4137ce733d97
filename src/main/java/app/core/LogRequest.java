/*
 * Immutable log request that also serves as a CacheEntryInfo by mapping its fields onto that
 * type's accessors. logSourceName is the key, clientInfo the value, requestTimeMs the expiry,
 * logSource the version, requestUptimeMs the size, logEvents the items and qosTier the type.
 * equals and hashCode use the same seven fields, so equal instances hash alike.
 */
package app.core;

import java.util.List;

public final class LogRequest extends CacheEntryInfo {
  public final long requestTimeMs;
  public final long requestUptimeMs;
  public final ClientInfo clientInfo;
  public final Integer logSource;
  public final String logSourceName;
  public final List<LogEvent> logEvents;
  public final QosTier qosTier;

  public LogRequest(
      long requestTimeMs,
      long requestUptimeMs,
      ClientInfo clientInfo,
      Integer logSource,
      String logSourceName,
      List<LogEvent> logEvents,
      QosTier qosTier) {
    this.requestTimeMs = requestTimeMs;
    this.requestUptimeMs = requestUptimeMs;
    this.clientInfo = clientInfo;
    this.logSource = logSource;
    this.logSourceName = logSourceName;
    this.logEvents = logEvents;
    this.qosTier = qosTier;
  }

  @Override
  public String getKey() {
    return logSourceName;
  }

  @Override
  public ClientInfo getValue() {
    return clientInfo;
  }

  @Override
  public long getExpiry() {
    return requestTimeMs;
  }

  @Override
  public Integer getVersion() {
    return logSource;
  }

  @Override
  public long getSize() {
    return requestUptimeMs;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CacheEntryInfo) {
      CacheEntryInfo that = (CacheEntryInfo) o;
      // Long fields compare by value. Nullable fields match when both are null or when equals
      // holds. The other object is read only through its accessors, so a different CacheEntryInfo
      // with the same accessor values also counts as equal.
      return this.requestTimeMs == that.getExpiry()
          && this.requestUptimeMs == that.getSize()
          && (this.clientInfo == null
              ? that.getValue() == null
              : this.clientInfo.equals(that.getValue()))
          && (this.logSource == null
              ? that.getVersion() == null
              : this.logSource.equals(that.getVersion()))
          && (this.logSourceName == null
              ? that.getKey() == null
              : this.logSourceName.equals(that.getKey()))
          && (this.logEvents == null
              ? that.getItems() == null
              : this.logEvents.equals(that.getItems()))
          && (this.qosTier == null ? that.getType() == null : this.qosTier.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Starting from 1, each field is mixed in by multiplying by 1000003 and then XORing its hash.
    // A null field adds 0.
    h$ *= 1000003;
    // Folds 64 bits into 32 by XORing the high half into the low half. For example, 2^32 + 5 gives
    // 1 XOR 5 = 4.
    h$ ^= (int) ((this.requestTimeMs >>> 32) ^ this.requestTimeMs);
    h$ *= 1000003;
    h$ ^= (int) ((this.requestUptimeMs >>> 32) ^ this.requestUptimeMs);
    h$ *= 1000003;
    h$ ^= (this.clientInfo == null) ? 0 : this.clientInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (this.logSource == null) ? 0 : this.logSource.hashCode();
    h$ *= 1000003;
    h$ ^= (this.logSourceName == null) ? 0 : this.logSourceName.hashCode();
    h$ *= 1000003;
    h$ ^= (this.logEvents == null) ? 0 : this.logEvents.hashCode();
    h$ *= 1000003;
    h$ ^= (this.qosTier == null) ? 0 : this.qosTier.hashCode();
    return h$;
  }

  @Override
  public QosTier getType() {
    return this.qosTier;
  }

  @Override
  public List<LogEvent> getItems() {
    return this.logEvents;
  }

  @Override
  public String toString() {
    return "LogRequest{"
        + "requestTimeMs="
        + requestTimeMs
        + ", requestUptimeMs="
        + requestUptimeMs
        + ", clientInfo="
        + clientInfo
        + ", logSource="
        + logSource
        + ", logSourceName="
        + logSourceName
        + ", logEvents="
        + logEvents
        + ", qosTier="
        + qosTier
        + "}";
  }
}
