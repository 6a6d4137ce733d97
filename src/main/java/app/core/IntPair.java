/*
 * An immutable pair of ints with value equality. As a Resettable it is always complete and asks
 * nothing of its target.
 */
package app.core;

import java.util.Objects;

/**
 * A value pair of two integers.
 */
public final class IntPair implements Resettable {
  public final int first;
  public final int second;

  public IntPair(int first, int second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (!(o instanceof IntPair)) {
      return false;
    }
    IntPair other = (IntPair) o;
    return (this.first == other.first) && (this.second == other.second);
  }

  @Override
  public int hashCode() {
    // Mixes first and then second into a seed, so both fields and their order feed the hash. Equal
    // pairs always hash the same, because only these two fields are used.
    return HashMixer.finish(HashMixer.mixInt(HashMixer.mixInt(HashMixer.mixInt(0, 1), this.first), this.second), 3);
  }

  /**
   * Always complete.
   */
  @Override
  public boolean isComplete() {
    return true;
  }

  /**
   * Only checks that the holder is not null.
   */
  @Override
  public void attach(ResettableTarget holder) {
    Objects.requireNonNull(holder);
  }
}
