/*
 * Immutable pair of two values with null-tolerant equality, a hash built by mixing both values
 * through KeyComparables, and "(first, second)" text.
 */
package app.core;

import java.io.Serializable;
import java.util.Objects;

public class Pair2<A, B> implements Serializable {
  public final A first;
  public final B second;

  public Pair2(A first, B second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Because the check uses instanceof, a subclass instance equals a Pair2 holding the same values.
   */
  public boolean equals(Object other) {
    return other == this || other instanceof Pair2
        && Objects.equals(this.first, ((app.core.Pair2<?, ?>)other).first)
        && Objects.equals(this.second, ((app.core.Pair2<?, ?>)other).second);
  }

  public int hashCode() {
    return KeyComparables.finish(KeyComparables.mix(KeyComparables.mix(0, this.first), this.second), 2);
  }

  public String toString() {
    return String.format("(%s, %s)", this.first, this.second);
  }

}
