/*
 * Equality and hashing where two nulls are equal and null hashes to 0, otherwise deferring to
 * equals and hashCode.
 */
package app.core;

public final class NullSafeEquivalence extends EqualityHasher<Object>
{
  public static final NullSafeEquivalence INSTANCE = new NullSafeEquivalence();

  @Override
  public boolean equivalent(Object a, Object b) {
    return (a == null) ? b == null : a.equals(b);
  }

  @Override
  public int hash(Object o) {
    return (o == null) ? 0 : o.hashCode();
  }
}
