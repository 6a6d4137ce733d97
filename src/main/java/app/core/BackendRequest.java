/*
 * Immutable pair of an event iterable and a byte payload, with equals, hashCode and toString
 * defined over both fields. equals accepts any BackendRequestBase and reads the other side's
 * payload from its field or from getExtras.
 */
package app.core;

import java.util.Arrays;

public final class BackendRequest extends BackendRequestBase {
  public final Iterable<ConfigSnapshot2> events;
  public final byte[] extras;

  public BackendRequest(Iterable<ConfigSnapshot2> events, byte[] extras) {
    this.events = events;
    this.extras = extras;
  }

  @Override
  public Iterable<ConfigSnapshot2> getEvents() {
    return this.events;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendRequestBase) {
      BackendRequestBase that = (BackendRequestBase) o;
      // Payloads compare by content with Arrays.equals, so separately allocated arrays with the
      // same bytes are equal, and two null payloads are equal too.
      return this.events.equals(that.getEvents())
          && Arrays.equals(
              this.extras,
              that instanceof BackendRequest ? ((BackendRequest) that).extras : that.getExtras());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.events.hashCode();
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(this.extras);
    return h$;
  }

  @Override
  public byte[] getExtras() {
    return this.extras;
  }

  @Override
  public String toString() {
    return "BackendRequest{"
        + "events="
        + this.events
        + ", extras="
        + Arrays.toString(this.extras)
        + "}";
  }
}
