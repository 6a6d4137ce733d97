/*
 * Value key wrapping an int channel id: equality and hash depend only on the id, and attaching it
 * writes the id into a ResettableTarget's channelId field.
 */
package app.core;

public final class ChannelId implements Resettable {
  public final int id;

  public ChannelId(int id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof ChannelId)) {
      return false;
    }

    ChannelId other = (ChannelId) obj;
    return id == other.id;
  }

  @Override
  public int hashCode() {
    // Mixes a leading 0 and then the id, and finishes with 2, so equal ids always hash alike.
    int c = 0;
    c = HashMixer.mixInt(c, 0);
    c = HashMixer.mixInt(c, id);
    return HashMixer.finish(c, 2);
  }

  @Override
  public void attach(ResettableTarget target) {
    target.channelId = id;
  }

  @Override
  public String toString() {
    return String.format("channel(%d)", id);
  }

  @Override
  public boolean isComplete() {
    return false;
  }
}
