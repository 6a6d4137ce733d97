/*
 * Weakly holds a throwable and compares instances by the identity of the referent. It caches the
 * identity hash so the hash code stays fixed after the referent is collected.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference, which uses the identity of the referent in both {@code equals} and {@code
 * hashCode}.
 */
public final class IdentityWeakReference
    extends WeakReference<Throwable> {
  public final int identityHash;

  public IdentityWeakReference(Throwable referent, ReferenceQueue<Throwable> queue) {
    super(referent, queue);
    this.identityHash = System.identityHashCode(referent);
  }

  @Override
  public final boolean equals(Object object) {
    if (object != null
        && object.getClass() == IdentityWeakReference.class) {
      if (this == object) {
        return true;
      }
      IdentityWeakReference that = (IdentityWeakReference) object;
      // Once both referents are collected, get returns null on both sides, so only the cached
      // hashes can tell the two references apart.
      return this.identityHash == that.identityHash && this.get() == that.get();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return identityHash;
  }
}
