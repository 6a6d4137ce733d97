/*
 * Node identified by its owner's index, its own index, a payload and a marker, plus an int flags
 * word whose bit 30 marks "up" and whose other bits hold a depth. The copying constructors take
 * the index and flags from an existing node while substituting the owner, and optionally the
 * payload and marker. Equality and hashing ignore the depth.
 */
package app.core;

public class Node2 {

  public final ViewNode owner;
  public final int index;
  public MethodNode payload;
  public final RuleExpression marker;
  /**
   * Example: flags = (1 << 30) | 3 means isUp() is true and depth() returns 3.
   */
  public int flags;

  public Node2(ViewNode owner, int index, MethodNode payload) {
    this(owner, index, payload, RuleExpression.ALWAYS);
  }

  public Node2(ViewNode owner, int index, MethodNode payload, RuleExpression marker) {
    this.owner = owner;
    this.index = index;
    this.payload = payload;
    this.marker = marker;
  }

  public Node2(Node2 center, ViewNode owner) {
    this(center, owner, center.payload, center.marker);
  }

  /**
   * Copies the index and the whole flags word, so both the up bit and the depth carry over.
   */
  public Node2(Node2 center, ViewNode owner, MethodNode payload, RuleExpression marker) {
    this.owner = owner;
    this.index = center.index;
    this.payload = payload;
    this.marker = marker;
    this.flags = center.flags;
  }

  public final void setUp(boolean up) {
    if (up) {
      flags |= (1 << 30);
    } else {
      flags &= ~(1 << 30);
    }
  }

  public final boolean isUp() {
    return (flags & (1 << 30)) != 0;
  }

  public final int depth() {
    return flags & ~(1 << 30);
  }

  public boolean sameAs(Node2 obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null) {
      return false;
    }

    Node2 other = (Node2) obj;
    // Owners are compared by index only, payloads match when both are null, and this node's marker
    // must be non-null.
    return this.owner.index == other.owner.index
            && this.index == other.index
            && (this.payload == other.payload
            || (this.payload != null && this.payload.equals(other.payload)))
            && this.marker.equals(other.marker)
            && this.isUp() == other.isUp();
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Node2)) return false;
    return sameAs((Node2) obj);
  }

  @Override
  public int hashCode() {
    // Leaves out flags entirely, which stays consistent with equals because equal nodes share
    // every field mixed here.
    int c = 7;
    c = HashMixer.mixInt(c, owner.index);
    c = HashMixer.mixInt(c, index);
    c = HashMixer.mixObject(c, payload);
    c = HashMixer.mixObject(c, marker);
    return HashMixer.finish(c, 4);
  }

  @Override
  public String toString() {
    StringBuilder out = new StringBuilder();
    out.append('(');
    out.append(owner);
    out.append(",");
    out.append(index);
    if (payload != null) {
      out.append(",[");
      out.append(payload.toString());
      out.append("]");
    }
    if (marker != null && marker != RuleExpression.ALWAYS) {
      out.append(",");
      out.append(marker);
    }
    // The "up=" label prints the depth, not the up bit.
    if (depth() > 0) {
      out.append(",");
      out.append("up=");
      out.append(depth());
    }
    out.append(')');
    return out.toString();
  }
}
