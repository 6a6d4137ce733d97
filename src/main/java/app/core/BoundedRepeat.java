/*
 * A MethodNode with exactly one child, the inner node, repeated count times; its hash is fixed at
 * construction and equals reuses it as a quick reject.
 */
package app.core;

public class BoundedRepeat extends MethodNode {
  public final MethodNode inner;
  public final int count;

  public BoundedRepeat(MethodNode inner, int count) {
    // The hash mixes the inner node and the count, then finishes with 2; a null inner yields the
    // constant finish(1, 0) whatever the count.
    super((inner != null)
        ? HashMixer.finish(HashMixer.mixInt(HashMixer.mixObject(1, inner), count), 2)
        : HashMixer.finish(1, 0));
    this.inner = inner;
    this.count = count;
  }

  public static BoundedRepeat of(MethodNode inner, int count) {
    // The pair (null, Integer.MAX_VALUE) maps to the shared EMPTY instance instead of a new
    // object.
    if (count == Integer.MAX_VALUE && inner == null) return EMPTY;
    return new BoundedRepeat(inner, count);
  }

  @Override
  public int childCount() {
    return 1;
  }

  @Override
  public int repeatCount(int child) {
    return count;
  }

  @Override
  public MethodNode child(int index) {
    return inner;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BoundedRepeat)) {
      return false;
    }
    // Differing hashes rule out equality before any field comparison.
    if (hash != obj.hashCode()) return false;

    BoundedRepeat other = (BoundedRepeat) obj;
    return count == other.count && inner != null && inner.equals(other.inner);
  }

  @Override
  public String toString() {
    String r = inner != null ? inner.toString() : "";
    // An empty inner text gives only the count, or "$" for Integer.MAX_VALUE; otherwise, e.g.
    // count 3 with inner text "x", the result is "3 x".
    return r.length() == 0 ? (count == Integer.MAX_VALUE ? "$" : String.valueOf(count)) :
        (String.valueOf(count) + " " + r);
  }
}
