/*
 * Serializes an event's parameter map by passing it through the filter sink and then encoding it.
 * Because the encoder gets the same map, any change the filter makes appears in the output. report
 * does nothing.
 */
package app.core;

import java.util.Map;

public final class SignalsEncoder implements ExecutorSource {
  public final Clock2 encoder;
  public final Sink filter;

  public SignalsEncoder(Clock2 encoder, Sink filter) {
    this.encoder = encoder;
    this.filter = filter;
  }

  @Override
  public final String serialize(CsiEvent event) {
    Clock2 encoder = this.encoder;
    Map<String, String> cookie = event.getParams();
    this.filter.apply(cookie);
    return encoder.encode(cookie);
  }

  @Override
  public final void report(CsiEvent event) {}
}
