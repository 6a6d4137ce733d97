/*
 * Value pair of two SeekPoints: equality compares both in order, the hash is first.hashCode() * 31
 * + second.hashCode(), and both must be non-null, since equals and hashCode call methods on them.
 */
package app.core;

public final class TypePair {
  public final SeekPoint first;
  public final SeekPoint second;

  public TypePair(SeekPoint first, SeekPoint second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    TypePair other = (TypePair) obj;
    if (!first.equals(other.first)) return false;
    if (!second.equals(other.second)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    int c = first.hashCode();
    c = c * 31 + second.hashCode();
    return c;
  }

  @Override
  public final String toString() {
    String firstStr = first.toString();
    // When both points are equal only the first is shown, e.g. "[p]" instead of "[p, p]".
    String secondStr = first.equals(second) ? "" : ", " + second.toString();
    StringBuilder result = new StringBuilder(2 + firstStr.length() + secondStr.length());
    result.append("[").append(firstStr).append(secondStr).append("]");
    return result.toString();
  }
}
