/*
 * Reverses another ordering by swapping the arguments it receives. equals, hashCode and toString
 * are all derived from the wrapped ordering.
 */
package app.core;

import java.io.Serializable;

import javax.annotation.CheckForNull;

/** An ordering that uses the reverse of a given order. */
public final class ReverseComparator<T>
    extends SortKey<T> implements Serializable {
  public final SortKey<? super T> delegate;
  public ReverseComparator(SortKey<? super T> forwardOrder) {
    this.delegate = forwardOrder;
  }

  @Override
  public final int compare(T a, T b) {
    // For example, if the delegate puts 1 before 2, then compare(1, 2) becomes delegate.compare(2,
    // 1), which is positive.
    return delegate.compare(b, a);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final <S extends T> SortKey<S> reverse() {
    // Reversing again returns the delegate itself instead of wrapping it a second time.
    return (SortKey<S>) delegate;
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ReverseComparator) {
      ReverseComparator<?> that = (ReverseComparator<?>) object;
      return this.delegate.equals(that.delegate);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Negating keeps the hash distinct from the delegate's in most cases.
    return -delegate.hashCode();
  }

  @Override
  public final String toString() {
    return delegate.toString().concat(".reverse()");
  }
}
