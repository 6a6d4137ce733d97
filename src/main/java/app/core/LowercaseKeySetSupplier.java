/*
 * Each get call returns a new mutable set with one element, the source string lowercased with
 * Locale.ROOT; "Banner" gives {"banner"}. Locale.ROOT keeps the result the same whatever the
 * device language, so "I" becomes "i" and not a dotless i. The chain of nested values must be
 * non-null, or toLowerCase throws.
 */
package app.core;

import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

public final class LowercaseKeySetSupplier implements Factory {
  public final SourceHolder sourceHolder;

  @Override
  public final Object get() {
    SourceHolder holder = this.sourceHolder;
    Objects.requireNonNull(holder);
    HashSet hashSet = new HashSet<>();
    hashSet.add(holder.value.value.toLowerCase(Locale.ROOT));
    return hashSet;
  }

  public LowercaseKeySetSupplier(SourceHolder sourceHolder) {
    this.sourceHolder = sourceHolder;
  }

}
